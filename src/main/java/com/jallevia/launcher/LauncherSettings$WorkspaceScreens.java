package com.jallevia.launcher;

import android.net.Uri;

/** The workspaceScreens table of LauncherProvider: a screen's id and its rank (page order). */
public final class LauncherSettings$WorkspaceScreens {
    public static final String TABLE_NAME = "workspaceScreens";
    public static final Uri CONTENT_URI =
            Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME + "?notify=true");
}
