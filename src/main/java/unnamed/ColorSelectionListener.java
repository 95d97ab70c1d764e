/*
 * Callback interface with one method that receives a selected color as an int.
 */
package unnamed;

public interface ColorSelectionListener {
    void onColorSelected(int i);
}
