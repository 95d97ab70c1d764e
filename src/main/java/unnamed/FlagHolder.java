package unnamed;

/** A flag set once a delayed job has run. */
public final class FlagHolder {
    public boolean enabled;
}
