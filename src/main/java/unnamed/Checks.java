package unnamed;

/** Shared check helpers. */
public abstract class Checks {
}
