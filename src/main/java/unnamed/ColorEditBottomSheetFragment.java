/*
 * The fragment's whole view is one tappable swatch. Its background is rebuilt from colorInfo by
 * refresh, which also runs when the view is created.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.galnerel.edit.studio.bean.ColorInfo;

/** Sheet that edits a fill colour; its swatch opens the colour selector. */
public final class ColorEditBottomSheetFragment extends DialogFragment {
    public ColorInfo colorInfo;
    public View swatch;

    public final ColorInfo getColorInfo() {
        return colorInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swatch = new View(inflater.getContext());
        // 48 dp converted to pixels, so 144 px at density 3.
        swatch.setMinimumHeight((int) (48 * inflater.getContext().getResources().getDisplayMetrics().density));
        swatch.setOnClickListener(new ActionClickListener(this, 2));
        refresh();
        return swatch;
    }

    /** Shows the colour (or gradient) in the swatch. */
    public void refresh() {
        // There is nothing to draw before onCreateView or when no colours are set.
        if (swatch == null || colorInfo == null || colorInfo.colors.isEmpty()) {
            return;
        }
        // The gradient always gets at least two colours, so a single colour [c] becomes [c, c], a
        // flat fill.
        int[] colors = new int[Math.max(2, colorInfo.colors.size())];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = colorInfo.colors.get(Math.min(i, colorInfo.colors.size() - 1));
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // Opacity is a percentage scaled to 0-255, so 50 gives 127 after truncation.
        drawable.setAlpha((int) (colorInfo.opacity * 255 / 100));
        swatch.setBackground(drawable);
    }
}
