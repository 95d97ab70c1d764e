package com.welrovan.theme;

/** The theme store's shared constants. */
public final class ThemeConstants {
    // Read before each store URL is encoded; the encoding keeps the same allowed characters.
    public static final int FLAG = 0;
}
