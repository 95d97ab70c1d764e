package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;

/** A day cell of the calendar widget, set up through its binding. */
public final class WeekDayViewHolder extends RecyclerView.ViewHolder {
    public WidgetIosCalendarDayItemBinding binding;

    public WeekDayViewHolder(View view) {
        super(view);
    }
}
