package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The calendar widget's month (TypedRecyclerAdapter kind 4): seven columns from Sunday, blank
 * cells before the 1st, today selected; a tap on a day selects it.
 */
public class MonthCalendarView extends RecyclerView implements View.OnClickListener {
    /** The cells' labels: "" before the 1st, then "1" to the month's last day. */
    public final ArrayList<String> days = new ArrayList<>();
    public int columnWidth;
    public int cellSize;
    public int selectedDay;

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar month = Calendar.getInstance();
        selectedDay = month.get(Calendar.DAY_OF_MONTH);
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            days.add("");
        }
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(String.valueOf(d));
        }
        cellSize = columnWidth = (int) (36 * getResources().getDisplayMetrics().density);
        setLayoutManager(new GridLayoutManager(context, 7));
        setAdapter(new TypedRecyclerAdapter(this, 4));
    }

    // A column is a seventh of the width; the cells keep their size and are centred in it.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        columnWidth = w / 7;
        post(new Runnable() {
            @Override
            public void run() {
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        String day = days.get(getChildLayoutPosition(view));
        if (!day.isEmpty()) {
            selectedDay = Integer.parseInt(day);
            getAdapter().notifyDataSetChanged();
        }
    }
}
