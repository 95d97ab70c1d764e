package unnamed;

/** Monet's palette styles; icon colour schemes use VIBRANT. */
public enum ThemeStyle {
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE
}
