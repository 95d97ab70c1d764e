package unnamed;

/** Receives the colour picked in a colour-picker dialog (the ColorSelectionListener contract). */
public interface ColorCallback extends ColorSelectionListener {
}
