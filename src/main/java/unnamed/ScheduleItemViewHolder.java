package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A calendar widget's event row: title, time span and colour mark. */
public final class ScheduleItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView duration;
    public ImageView colorIcon;

    public ScheduleItemViewHolder(View view) {
        super(view);
    }
}
