package unnamed;

import android.view.View;

/** A tap on a day of the week calendar (kind 3) selects that day. */
public final class DayClickListener implements View.OnClickListener {
    public final int kind;
    public final TypedRecyclerAdapter adapter;
    public final String day;

    public DayClickListener(int kind, TypedRecyclerAdapter adapter, String day) {
        this.kind = kind;
        this.adapter = adapter;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        WeekCalendarView calendar = (WeekCalendarView) adapter.owner;
        calendar.selectedDay = Integer.parseInt(day);
        adapter.notifyDataSetChanged();
    }
}
