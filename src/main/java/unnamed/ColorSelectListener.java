/*
 * Callback that receives a chosen colour as an ARGB int.
 */
package unnamed;

public interface ColorSelectListener {
    void onColorSelected(int color);
}
