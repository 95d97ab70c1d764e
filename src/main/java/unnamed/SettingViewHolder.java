package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/** media3 UI's PlayerControlView.SettingViewHolder: one row of the player's settings menu. */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    /** The player controls whose settings menu holds this row. */
    public final PlayerControlView playerView;

    public SettingViewHolder(PlayerControlView playerControlView, View itemView) {
        super(itemView);
        this.playerView = playerControlView;
        this.titleView = itemView.findViewById(R.id.exo_main_text);
        this.subtitleView = itemView.findViewById(R.id.exo_sub_text);
        this.iconView = itemView.findViewById(R.id.exo_icon);
    }
}
