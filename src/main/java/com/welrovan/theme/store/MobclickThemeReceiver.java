/*
 * Writes a theme store usage event to the Android log under the tag MobclickTheme, prefixed with
 * the caller's package name.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.Log;

/** Theme store usage events. */
public final class MobclickThemeReceiver {
    public static void logEvent(Context context, String event) {
        Log.i("MobclickTheme", context.getPackageName() + " theme " + event);
    }
}
