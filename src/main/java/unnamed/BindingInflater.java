/*
 * Maps a layout resource id to its binding class: each known id is inflated and its view wrapped
 * in the matching binding, and any other id throws IllegalArgumentException. The LayoutInflater
 * form inflates into the given parent and attaches only when asked. The Activity form sets the
 * layout as the screen's content and takes the content frame's first child as the binding's root.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallevia.launcher.databinding.ClockThemeListViewBindingImpl;
import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.model.x.launcher.R;

/** Data binding's inflate: inflates a bound layout and returns its binding. */
public final class BindingInflater {
    /**
     * Ids are checked one by one, and the first match both inflates and wraps, so a new bound
     * layout needs its own branch here.
     */
    public static BindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        if (layoutId == R.layout.theme_preview_item) {
            return new ThemePreviewItemBinding(inflater.inflate(layoutId, parent, attach));
        }
        if (layoutId == R.layout.lib_applist_item_layout) {
            return new AppItemBinding(inflater.inflate(layoutId, parent, attach));
        }
        if (layoutId == R.layout.widget_ios_calendar_day_item) {
            return new WidgetIosCalendarDayItemBinding(inflater.inflate(layoutId, parent, attach));
        }
        if (layoutId == R.layout.wallpaper_wall_preview_image_item) {
            return new PreviewImageItemBinding(inflater.inflate(layoutId, parent, attach));
        }
        if (layoutId == R.layout.lib_shadow_bottom_container) {
            return new LibShadowBottomContainerBinding(inflater.inflate(layoutId, parent, attach));
        }
        if (layoutId == R.layout.theme_latest_view_item) {
            return new ThemeLatestViewItemBinding(inflater.inflate(layoutId, parent, attach));
        }
        if (layoutId == R.layout.theme_pre_item) {
            return new PreviewItemBinding(inflater.inflate(layoutId, parent, attach));
        }
        throw new IllegalArgumentException("not a bound layout: " + layoutId);
    }

    /** Sets a bound layout as the activity's content and returns its binding. */
    public static Object inflate(Activity activity, int layoutId) {
        if (layoutId == R.layout.clock_theme_list_view) {
            activity.setContentView(layoutId);
            // setContentView puts the inflated layout under android.R.id.content, so child 0 of
            // that frame is the layout's root view.
            return new ClockThemeListViewBindingImpl(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        }
        throw new IllegalArgumentException("not a bound layout: " + layoutId);
    }
}
