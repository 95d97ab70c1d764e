package unnamed;

/** Base of the Kotlin collection facades. */
public abstract class ThemeHelper {
}
