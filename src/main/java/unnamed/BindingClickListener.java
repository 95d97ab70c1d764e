/*
 * Toggles a theme's like on click by theme name: it reads the stored count and liked flag, flips
 * the flag, moves the count by one, saves both, and then updates the cell's count text and heart
 * icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.model.x.launcher.R;
import com.welrovan.theme.ThemeLikePrefs;

/** A theme cell's heart: likes or unlikes the theme, moving its count by one (kind 4: detail page). */
public class BindingClickListener implements View.OnClickListener {
    public final ThemeListAdapter adapter;
    public final int kind;
    public final ThemeItem item;
    public final ThemeLatestViewItemBinding binding;

    public BindingClickListener(ThemeListAdapter adapter, int kind, ThemeItem item, ThemeLatestViewItemBinding binding) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        int count = ThemeLikePrefs.getLikeCount(context, item.likeCount, item.name);
        // The new state is the inverse of the stored one, so each click flips it.
        boolean liked = !ThemeLikePrefs.isLiked(context, item.name);
        // For example, a stored count of 10 that is not yet liked becomes liked with 11, and a
        // second click returns it to unliked with 10.
        count += liked ? 1 : -1;
        ThemeLikePrefs.setLikeCount(context, count, item.name);
        ThemeLikePrefs.setLiked(context, item.name, liked);
        binding.likeCount.setText(String.valueOf(count));
        binding.loveIcon.setSelected(liked);
        binding.loveIcon.setImageResource(liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
    }
}
