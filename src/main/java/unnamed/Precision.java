package unnamed;

/** Coil's Precision: whether the loaded size must match the requested one exactly. */
public enum Precision {
    EXACT,
    INEXACT
}
