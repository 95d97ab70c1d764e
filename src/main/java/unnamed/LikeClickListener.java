/*
 * Handles a tap on one wallpaper card's heart. It flips the item's liked flag, moves its like
 * count by one, saves the new flag through WallpaperUtils2 under the item id, and redraws the
 * heart icon and the count text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/** The heart of a wallpaper card: likes or unlikes the wallpaper, kept in the like store. */
public final class LikeClickListener implements View.OnClickListener {
    public final Context context;
    public final WallpaperItem2 item;
    public final ImageView icon;
    public final TextView count;

    public LikeClickListener(Context context, WallpaperItem2 item, ImageView icon, TextView count) {
        this.context = context;
        this.item = item;
        this.icon = icon;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        item.liked = !item.liked;
        // This runs after the flip, so the count follows the new state: an unliked item with 4
        // likes becomes liked with 5, and a second tap brings it back to 4.
        item.likeCount += item.liked ? 1 : -1;
        WallpaperUtils2.setLiked(context, item.id, item.liked);
        icon.setImageResource(item.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        count.setText(item.likeCount + "");
    }
}
