package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option taken from the wallpaper. */
public class PrimaryColorOption extends ColorOption {
    public PrimaryColorOption(int previewColor) {
        super(previewColor);
    }
}
