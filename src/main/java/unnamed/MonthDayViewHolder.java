package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;

/** A day cell of the calendar widget, set up through its binding. */
public final class MonthDayViewHolder extends RecyclerView.ViewHolder {
    public WidgetIosCalendarDayItemBinding binding;

    public MonthDayViewHolder(View view) {
        super(view);
    }
}
