package unnamed;

/** Gets the colour picked in a colour picker. */
public interface ColorPickListener {
    void setColor(int color);
}
