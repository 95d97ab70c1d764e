/*
 * Like data for the theme page. Counts and flags pass straight through to ThemeLikePrefs, while
 * the set of liked theme names is kept here under its own key.
 */
package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import unnamed.ThemeInfo;

/** The theme page's likes: counts and flags kept with ThemeLikePrefs, and the set of liked theme names. */
public final class ThemeLikeStore {
    /**
     * This is the same "theme_like" file that ThemeLikePrefs uses, so "liked_themes" sits beside
     * the count_ and liked_ keys and must not clash with them.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("theme_like", Context.MODE_PRIVATE);
    }

    public static int getLikeCount(Context context, int defaultCount, String name) {
        return ThemeLikePrefs.getLikeCount(context, defaultCount, name);
    }

    public static void saveLikeCount(Context context, int count, String name) {
        ThemeLikePrefs.setLikeCount(context, count, name);
    }

    public static boolean isLiked(Context context, String name) {
        return ThemeLikePrefs.isLiked(context, name);
    }

    public static void saveLiked(Context context, String name, boolean liked) {
        ThemeLikePrefs.setLiked(context, name, liked);
    }

    public static void addLike(Context context, ThemeInfo theme) {
        // The stored set is copied before it is changed, because the set returned by getStringSet
        // must not be modified and only a new set is reliably written back; adding a name that is
        // already present leaves the set as it was.
        Set<String> names = new HashSet<>(prefs(context).getStringSet("liked_themes", new HashSet<>()));
        names.add(theme.name);
        prefs(context).edit().putStringSet("liked_themes", names).apply();
    }

    public static void removeLike(Context context, ThemeInfo theme) {
        Set<String> names = new HashSet<>(prefs(context).getStringSet("liked_themes", new HashSet<>()));
        // Removing a name that is not in the set still writes the same, unchanged set.
        names.remove(theme.name);
        prefs(context).edit().putStringSet("liked_themes", names).apply();
    }
}
