package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.CalendarContract;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The calendar widget's list of today's events (TypedRecyclerAdapter kind 3), read from the
 * calendar when the widget is shown and the calendar may be read.
 */
public class CalendarScheduleView extends RecyclerView {
    public final ArrayList<ScheduleEvent> schedules = new ArrayList<>();
    /** Row height in px; 0 keeps the row layout's own. */
    public int itemHeight;
    // Row and mark colours, taken in turn by position when the widget has no theme colours.
    public int[] backgroundColors = {0xFFFFF1E0, 0xFFE3F2FD, 0xFFE8F5E9};
    public int[] iconColors = {0xFFFF9500, 0xFF007AFF, 0xFF34C759};
    public Typeface typeface = Typeface.DEFAULT;

    public CalendarScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new TypedRecyclerAdapter(this, 3));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadSchedules();
    }

    /** Today's events in the calendar's order; an all-day event has no time span. */
    public void loadSchedules() {
        schedules.clear();
        Context context = getContext();
        if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            long start = day.getTimeInMillis();
            String[] columns = {CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,
                    CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY};
            Cursor cursor = CalendarContract.Instances.query(context.getContentResolver(), columns, start, start + 86400000L - 1);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String span = cursor.getInt(3) != 0 ? null
                            : DateFormat.format("HH:mm", cursor.getLong(1)) + "-" + DateFormat.format("HH:mm", cursor.getLong(2));
                    schedules.add(new ScheduleEvent(cursor.getString(0), span));
                }
                cursor.close();
            }
        }
        getAdapter().notifyDataSetChanged();
    }
}
