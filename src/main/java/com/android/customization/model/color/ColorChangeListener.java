/*
 * Callback that receives the colour a picker has selected, as an int.
 */
package com.android.customization.model.color;

public interface ColorChangeListener {
    void onColorSelected(int color);
}
