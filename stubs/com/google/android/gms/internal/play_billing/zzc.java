// Stand-in for Play Billing's internal logger (com.google.android.gms.internal.play_billing.zzc).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    /** Logs a warning. */
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a warning with its cause. */
    public static void zzo(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
