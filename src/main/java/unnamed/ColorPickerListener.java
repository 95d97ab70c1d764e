package unnamed;

/** Told the colour picked. */
public interface ColorPickerListener {
    void onColorPicked(int color);
}
