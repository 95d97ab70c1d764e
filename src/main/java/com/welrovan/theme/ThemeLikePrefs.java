/*
 * Keeps per-theme like state in the private "theme_like" preferences file, under keys built from
 * the theme name: "count_" for the count last shown and "liked_" for the user's flag.
 */
package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's likes of store themes and the like counts last shown, per theme name. */
public final class ThemeLikePrefs {
    /**
     * Every method opens the same file, so for a theme named Ocean the keys are count_Ocean and
     * liked_Ocean; apply() updates memory at once and writes to disk later.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("theme_like", Context.MODE_PRIVATE);
    }

    public static int getLikeCount(Context context, int defaultCount, String name) {
        return prefs(context).getInt("count_" + name, defaultCount);
    }

    public static void setLikeCount(Context context, int count, String name) {
        prefs(context).edit().putInt("count_" + name, count).apply();
    }

    public static boolean isLiked(Context context, String name) {
        return prefs(context).getBoolean("liked_" + name, false);
    }

    public static void setLiked(Context context, String name, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + name, liked).apply();
    }
}
