package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** An app cell of the selection grid: check mark, icon and label. */
public final class AppSelectHolder extends RecyclerView.ViewHolder {
    public ImageView checkView;
    public ImageView iconView;
    public TextView labelView;

    public AppSelectHolder(View itemView) {
        super(itemView);
    }
}
