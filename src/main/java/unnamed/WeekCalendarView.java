package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The calendar widget's week (TypedRecyclerAdapter kind 5): the days of this week from Sunday,
 * today highlighted and selected at first; a tap on a day selects it.
 */
public class WeekCalendarView extends RecyclerView {
    /** The week's days of the month, "1" to "31". */
    public final ArrayList<String> days = new ArrayList<>();
    public int cellWidth;
    public int cellHeight;
    public int selectedDay;
    public int highlightedDay;

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar day = Calendar.getInstance();
        highlightedDay = selectedDay = day.get(Calendar.DAY_OF_MONTH);
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            days.add(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        cellWidth = cellHeight = (int) (36 * getResources().getDisplayMetrics().density);
        setLayoutManager(new GridLayoutManager(context, 7));
        setAdapter(new TypedRecyclerAdapter(this, 5));
    }

    // Each day takes a seventh of the width and the full height.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cellWidth = w / 7;
        cellHeight = h;
        post(new Runnable() {
            @Override
            public void run() {
                getAdapter().notifyDataSetChanged();
            }
        });
    }
}
