package unnamed;

/** Told when a light's end colour is picked. */
public interface LightColorListener {
    void applyEndColor(int value);
}
