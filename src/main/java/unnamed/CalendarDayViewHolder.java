package unnamed;

import android.view.View;

import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;

public final class CalendarDayViewHolder extends androidx.recyclerview.widget.a0 {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public WidgetIosCalendarDayItemBinding binding;

    public CalendarDayViewHolder(View view) {
        super(view);
    }
}
