package unnamed;

/** A named slider moved to value. */
public interface ValueChangeListener {
    void onValueChanged(String key, float value);
}
