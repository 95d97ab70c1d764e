/*
 * Reports whether a network connection is available by passing the question to NetworkUtils.
 */
package com.welrovan.theme;

import android.content.Context;

import unnamed.NetworkUtils;

/** Theme-store helpers. */
public final class ThemeHelper {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
