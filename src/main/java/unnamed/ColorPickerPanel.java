/*
 * Stacks a saturation/value square above a hue bar in a vertical layout, holding both views and a
 * change listener.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.customization.model.color.ColorChangeListener;
import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;

/** A colour picker: hue bar and saturation/value square; a picked colour goes to listener. */
public final class ColorPickerPanel extends LinearLayout {
    public ColorPickHueView colorHubView;
    public ColorPickSatView colorSatView;
    public ColorChangeListener listener;

    public ColorPickerPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        colorSatView = new ColorPickSatView(context);
        colorHubView = new ColorPickHueView(context);
        // Width -1 is MATCH_PARENT and height 0 lets the weights split the height: with weights 1
        // and 0.2, the square takes 1/1.2, about 83%, and the hue bar about 17%.
        addView(colorSatView, new LayoutParams(-1, 0, 1f));
        addView(colorHubView, new LayoutParams(-1, 0, 0.2f));
    }
}
