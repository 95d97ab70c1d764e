package unnamed;

/** Told when a named slider setting changes. */
public interface SliderValueListener {
    void applySetting(String key, float value);
}
