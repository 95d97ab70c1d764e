/*
 * A control bar with no behaviour beyond ControlBarView's, built from XML attributes.
 */
package controlbar;

import android.content.Context;
import android.util.AttributeSet;

/** The control centre's Volume bar. */
public class VolumeControlView extends ControlBarView {
    public VolumeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
