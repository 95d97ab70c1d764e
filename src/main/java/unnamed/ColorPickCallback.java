package unnamed;

import android.widget.ImageView;

import com.tortadex.rgbLight.BreathLightSettingActivity;

/** A colour slot of the breath light screen: its preview, the colours array and its index. */
public final class ColorPickCallback {
    public final ImageView colorPreview;
    public final int[] colors;
    public final int colorIndex;
    /** The breath light screen whose light takes the colours. */
    public BreathLightSettingActivity activity;

    public ColorPickCallback(ImageView colorPreview, int[] colors, int colorIndex) {
        this.colorPreview = colorPreview;
        this.colors = colors;
        this.colorIndex = colorIndex;
    }
}
