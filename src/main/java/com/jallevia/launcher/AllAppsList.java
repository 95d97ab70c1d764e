package com.jallevia.launcher;

import java.util.ArrayList;

/** The installed apps the drawer shows. */
public class AllAppsList {
    public final ArrayList<AppInfo> data = new ArrayList<>();
}
