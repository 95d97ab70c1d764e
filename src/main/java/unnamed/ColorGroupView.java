package unnamed;

/** A view that recolours its group of children once their colours are known. */
public interface ColorGroupView {
    void applyColorGroup();
}
