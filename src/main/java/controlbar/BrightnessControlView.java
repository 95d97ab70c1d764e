/*
 * A control bar that only passes construction to ControlBarView and shares its touch handling.
 */
package controlbar;

import android.content.Context;
import android.util.AttributeSet;

/** The control centre's Brightness bar. */
public class BrightnessControlView extends ControlBarView {
    public BrightnessControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
