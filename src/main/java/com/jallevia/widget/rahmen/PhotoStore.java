/*
 * Saves and reads one photo-frame widget's photo paths as a single newline-joined string in the
 * "rahmen_photos" preferences, under a key built from the widget id; load() falls back to an empty
 * state when nothing has been saved.
 */
package com.jallevia.widget.rahmen;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppListState;

/** Keeps the photo paths of one photo-frame widget in preferences. */
public final class PhotoStore {
    public final SharedPreferences prefs;
    public final String key;

    public PhotoStore(Context context, int widgetId) {
        prefs = context.getSharedPreferences("rahmen_photos", 0);
        key = "photos_" + widgetId;
    }

    public AppListState load() {
        AppListState state = load(key);
        return state != null ? state : new AppListState();
    }

    /** The paths saved under key; null when none were. */
    public AppListState load(String key) {
        String joined = prefs.getString(key, null);
        if (joined == null) {
            return null;
        }
        AppListState state = new AppListState();
        // An empty saved string, which save() writes for no paths, means an empty list; splitting
        // "" would give one empty path instead.
        state.paths = joined.isEmpty() ? new ArrayList<String>()
                : new ArrayList<>(Arrays.asList(joined.split("\n")));
        return state;
    }

    public void save(AppListState state) {
        prefs.edit().putString(key, TextUtils.join("\n", state.paths)).apply();
    }
}
