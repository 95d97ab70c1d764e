/*
 * Copies the preset gradient into the activity as its current colours and shares that copy with
 * the current item. It then rebuilds the colour views, pushes the colours to the GL renderer and
 * requests a redraw.
 */
package unnamed;

import android.view.View;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/** A preset gradient button of the RGB light screen: its colours replace the current ones. */
public final class PresetSwatchListener implements View.OnClickListener {
    public final int kind;
    public final RGBLightGLSettingActivity activity;
    public final int[] colors;

    public PresetSwatchListener(int kind, RGBLightGLSettingActivity activity, int[] colors) {
        this.kind = kind;
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public void onClick(View view) {
        // The clone keeps later edits of the current colours from changing this button's preset
        // array.
        activity.colors = colors.clone();
        activity.currentItem.colors = activity.colors;
        activity.buildColorViews();
        activity.glView.getRGBLightGL().updateColors(activity.colors);
        activity.glView.requestRender();
    }
}
