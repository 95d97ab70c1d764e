/*
 * Runs the month view, the week view and the schedule list inside a Robolectric activity and
 * checks what their cells show after they are built and after a simulated tap. Selection and
 * today's highlight are read only from each cell's label colour. The expected colours are white
 * for the tapped day, black for an ordinary day and 0xFFFF2222 for today in the week view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;
import android.view.View;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetsTest {
    /**
     * Reads the text colour of the cell's item_tv child, which must exist and be a TextView or
     * this throws.
     */
    private static int color(View cell) {
        return ((TextView) cell.findViewById(R.id.item_tv)).getCurrentTextColor();
    }

    @Test
    public void monthShowsTheDaysAndATapSelectsOne() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MonthCalendarView month = new MonthCalendarView(a, null);
        // There is one child per entry in days, so a list index from indexOf is also the child
        // index used below.
        assertEquals(month.days.size(), month.getChildCount());
        int tenth = month.days.indexOf("10");
        month.getChildAt(tenth).performClick();
        assertEquals(10, month.selectedDay);
        assertEquals(Color.WHITE, color(month.getChildAt(tenth)));
        int eleventh = month.days.indexOf("11");
        assertEquals(Color.BLACK, color(month.getChildAt(eleventh)));
    }

    @Test
    public void weekTapSelectsTheDayAndTodayStaysRed() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        WeekCalendarView week = new WeekCalendarView(a, null);
        // Finds today's cell by matching highlightedDay, as text, against the day labels.
        int today = week.days.indexOf(String.valueOf(week.highlightedDay));
        // The % 7 wraps from the last of the seven cells to the first, so the tapped cell is never
        // today's.
        int other = (today + 1) % 7;
        week.getChildAt(other).performClick();
        assertEquals(Integer.parseInt(week.days.get(other)), week.selectedDay);
        assertEquals(Color.WHITE, color(week.getChildAt(other)));
        // Selecting another day must leave today's cell red rather than resetting it to black.
        assertEquals(0xFFFF2222, color(week.getChildAt(today)));
    }

    @Test
    public void scheduleRowsHideAMissingTimeSpan() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarScheduleView list = new CalendarScheduleView(a, null);
        list.schedules.add(new ScheduleEvent("Meet", null));
        list.schedules.add(new ScheduleEvent("Lunch", "12:00-13:00"));
        // Rows are added straight to the schedules list, so the adapter has to be notified before
        // the list builds its children.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(2, list.getChildCount());
        // The first event has a null span, so its duration view is expected to be hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.schedule_duration).getVisibility());
        TextView span = list.getChildAt(1).findViewById(R.id.schedule_duration);
        assertEquals("12:00-13:00", span.getText().toString());
    }
}
