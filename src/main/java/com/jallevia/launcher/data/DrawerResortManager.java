package com.jallevia.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.setting.data.SettingData;

import java.util.Comparator;
import java.util.List;

/** Keeps the user's order of the app drawer: one stored position per app component. */
public final class DrawerResortManager {
    public static DrawerResortManager instance;
    public final SharedPreferences prefs;

    public DrawerResortManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("drawer_resort", 0);
    }

    public static synchronized DrawerResortManager getInstance(Context context) {
        // One per application, like LauncherAppState.
        if (instance == null || instance.prefs != context.getApplicationContext().getSharedPreferences("drawer_resort", 0)) {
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

    /** In the user's own order (apps sort 3) each app goes to its stored place, those without one after. */
    public void sort(Context context, List<AppInfo> apps) {
        if (SettingData.getAppsSort(context) == 3) {
            apps.sort(new Comparator<AppInfo>() {
                @Override
                public int compare(AppInfo a, AppInfo b) {
                    return Integer.compare(prefs.getInt(a.componentName.flattenToString(), Integer.MAX_VALUE),
                            prefs.getInt(b.componentName.flattenToString(), Integer.MAX_VALUE));
                }
            });
        }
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
