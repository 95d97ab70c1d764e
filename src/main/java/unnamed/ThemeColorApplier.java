/*
 * Runnable that reads colors from a ThemeColorScheme by role name and applies them to the scheme's
 * own views and to the views passed in. Each lookup defaults to 0, and a 0 result skips everything
 * tied to that role. Surface tints the backgrounds of the top view, the bottom view and
 * thirdThemeColorTarget. Primary tints the icon drawable and colors firstThemeColorTarget's text.
 * on_surface colors the label and, through ForegroundColorUpdater, the other three text views.
 * Tinted drawables are built inside run, but most view updates are handed to the scheme's post
 * method rather than applied directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThemeColorApplier implements Runnable {
    public final Context context;
    public final TextView firstThemeColorTarget;
    public final TextView fourthThemeColorTarget;
    public final TextView fourthThemeColorTarget2;
    public final TextView secondThemeColorTarget;
    public final ThemeColorScheme themeColors;
    public final View thirdThemeColorTarget;

    public ThemeColorApplier(ThemeColorScheme themeColorScheme, Context context, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.themeColors = themeColorScheme;
        this.context = context;
        this.thirdThemeColorTarget = view;
        this.firstThemeColorTarget = textView;
        this.secondThemeColorTarget = textView2;
        this.fourthThemeColorTarget = textView3;
        this.fourthThemeColorTarget2 = textView4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThemeColorScheme themeColorScheme = this.themeColors;
        int colorByRole = themeColorScheme.getColorByRole("surface", 0);
        int colorByRole2 = themeColorScheme.getColorByRole("primary", 0);
        themeColorScheme.getColorByRole("on_primary", 0);
        int colorByRole3 = themeColorScheme.getColorByRole("on_surface", 0);
        themeColorScheme.getColorByRole("secondary", 0);
        themeColorScheme.getColorByRole("secondary_1", 0);
        Context context = this.context;
        // For example, a surface of 0 skips all three background tints even when primary and
        // on_surface are set.
        if (colorByRole != 0) {
            View view = themeColorScheme.topView;
            if (view != null) {
                // Each background is tinted only when its view is non-null, so the scheme may
                // leave any of these views unset.
                Drawable d = IntentLauncher.tint(context, view.getBackground(), colorByRole);
                themeColorScheme.post(new BackgroundUpdater(themeColorScheme, d, 0));
            }
            View view3 = this.thirdThemeColorTarget;
            if (view3 != null) {
                Drawable d2 = IntentLauncher.tint(context, view3.getBackground(), colorByRole);
                themeColorScheme.post(new DrawableApplier(view3, d2, 1));
            }
            View view5 = themeColorScheme.bottomView;
            if (view5 != null) {
                Drawable d3 = IntentLauncher.tint(context, view5.getBackground(), colorByRole);
                themeColorScheme.post(new BackgroundUpdater(themeColorScheme, d3, 1));
            }
        }
        if (colorByRole2 != 0) {
            ImageView imageView = themeColorScheme.iconView;
            if (imageView != null) {
                Drawable d4 = IntentLauncher.tint(context, imageView.getDrawable(), colorByRole2);
                themeColorScheme.post(new PostAction(10, themeColorScheme, d4));
            }
            themeColorScheme.post(new TextColorUpdater(this.firstThemeColorTarget, colorByRole2, 6));
            TextView textView = themeColorScheme.labelView;
            // The label takes on_surface but sits inside the primary branch, so it changes only
            // when both colors are nonzero. It is also set directly rather than posted.
            if (textView != null && colorByRole3 != 0) {
                textView.setTextColor(colorByRole3);
            }
        }
        if (colorByRole3 != 0) {
            // One posted updater handles the remaining three text views together.
            themeColorScheme.post(new ForegroundColorUpdater(themeColorScheme, this.secondThemeColorTarget, colorByRole3, this.fourthThemeColorTarget, this.fourthThemeColorTarget2));
        }
    }
}
