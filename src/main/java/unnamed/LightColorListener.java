package unnamed;

/** Told when a light colour (brightness end colour) is picked. */
public interface LightColorListener {
    void applyBrightness(int value);
}
