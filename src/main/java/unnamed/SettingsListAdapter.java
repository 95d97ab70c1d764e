/*
 * Supplies rows for a player settings list. Each position shows a title, an optional subtitle and
 * an optional icon taken from parallel arrays, in a holder tied to the owning PlayerControlView.
 * The row count comes from the titles array alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class SettingsListAdapter extends RecyclerView.Adapter {
    public final Drawable[] icons;
    public final PlayerControlView playerView;
    public final String[] subtitles;
    public final String[] titles;

    @Override
    public final long getItemId(int i) {
        return i;
    }

    public SettingsListAdapter(PlayerControlView playerControlView, String[] strArr, Drawable[] drawableArr) {
        this.playerView = playerControlView;
        this.titles = strArr;
        // Starts with one null subtitle per title, and a null entry hides that row's subtitle
        // view.
        this.subtitles = new String[strArr.length];
        this.icons = drawableArr;
    }

    public final boolean isItemVisible(int i) {
        return false;
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageView imageView;
        SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
        // Rows for which isItemVisible is true get full width and content height (-1 is
        // MATCH_PARENT, -2 is WRAP_CONTENT); all other rows are sized 0 by 0.
        if (isItemVisible(i)) {
            settingViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        } else {
            settingViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        settingViewHolder.titleView.setText(this.titles[i]);
        String str = this.subtitles[i];
        TextView textView = settingViewHolder.subtitleView;
        if (str == null) {
            textView.setVisibility(8);
        } else {
            textView.setText(str);
        }
        // icons is read at the same position as titles, so it must be at least as long as titles.
        Drawable drawable = this.icons[i];
        imageView = settingViewHolder.iconView;
        if (drawable == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PlayerControlView playerControlView = this.playerView;
        // The item view is inflated with the parent for its layout params but not attached,
        // because RecyclerView attaches holders itself.
        return new SettingViewHolder(playerControlView, LayoutInflater.from(playerControlView.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false));
    }
}
