/*
 * Day-cell holder for a RecyclerView; the constructor leaves binding null, so whoever creates the
 * holder must assign it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;

public final class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    public WidgetIosCalendarDayItemBinding binding;

    public CalendarDayViewHolder(View view) {
        super(view);
    }
}
