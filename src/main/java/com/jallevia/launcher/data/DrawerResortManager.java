package com.jallevia.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the user's order of the app drawer: one stored position per app component. */
public final class DrawerResortManager {
    public static DrawerResortManager instance;
    public final SharedPreferences prefs;

    public DrawerResortManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("drawer_resort", 0);
    }

    public static synchronized DrawerResortManager getInstance(Context context) {
        if (instance == null) {
            instance = new DrawerResortManager(context);
        }
        return instance;
    }

    /** Adds an app at its position, unless it is stored already. */
    public void insert(SortApps app) {
        if (!prefs.contains(app.componentName)) {
            prefs.edit().putInt(app.componentName, app.position).apply();
        }
    }

    /** Stores an app's new position. */
    public void update(SortApps app) {
        prefs.edit().putInt(app.componentName, app.position).apply();
    }

    /** An app (by flattened component name) and its place in the drawer. */
    public static final class SortApps {
        public final String componentName;
        public final int position;

        public SortApps(String componentName, int position) {
            this.componentName = componentName;
            this.position = position;
        }
    }
}
