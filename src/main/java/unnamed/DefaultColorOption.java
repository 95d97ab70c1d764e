/*
 * A ColorOption subclass that only passes its preview colour to the superclass constructor.
 */
package unnamed;

import com.android.customization.model.color.ColorOption;

/** The "default colours" option. */
public class DefaultColorOption extends ColorOption {
    public DefaultColorOption(int previewColor) {
        super(previewColor);
    }
}
