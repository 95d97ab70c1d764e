package unnamed;

/** Gets a style property's new slider value by name. */
public interface PropertyListener {
    void applyProperty(String propertyName, float intensity);
}
