/*
 * URIs that LauncherProvider resolves to the favorites table, and the container values for desktop
 * and hotseat items.
 */
package com.jallevia.launcher;

import android.net.Uri;

/** The favorites table of LauncherProvider: one row per home-screen item. */
public final class LauncherSettings$Favorites {
    public static final String TABLE_NAME = "favorites";
    public static final Uri CONTENT_URI =
            Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME + "?notify=true");
    /**
     * With notify=false, LauncherProvider writes without notifying the URI's observers.
     */
    public static final Uri CONTENT_URI_NO_NOTIFICATION =
            Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME + "?notify=false");
    public static final long CONTAINER_DESKTOP = -100;
    public static final long CONTAINER_HOTSEAT = -101;
}
