/*
 * Inflates a layout and wraps its root in the binding class that matches the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;

/** DataBindingUtil.inflate: inflates a layout and makes the binding that belongs to it. */
public abstract class DataBindings {
    public static BindingResult inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so the parent only supplies layout params.
        // Attaching is done explicitly below, which requires a non-null parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (layoutId == R.layout.theme_feed_view) {
            return new ThemeFeedBinding(root);
        }
        if (layoutId == R.layout.layout_wp_preview_item) {
            return new WallpaperPreviewBinding(root);
        }
        // Any other layout id throws, and the message names the layout's resource entry.
        throw new IllegalArgumentException("no binding for layout " + inflater.getContext().getResources().getResourceEntryName(layoutId));
    }
}
