/*
 * A colour option built from nothing but the preview colour passed to ColorOption.
 */
package unnamed;

import com.android.customization.model.color.ColorOption;

/** A preset colour option. */
public class SecondaryColorOption extends ColorOption {
    public SecondaryColorOption(int previewColor) {
        super(previewColor);
    }
}
