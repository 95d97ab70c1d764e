package com.jallevia.launcher;

import android.app.Activity;

/** Lists the prime features; back closes it. */
public class PrimeFeaturesPrefActivity extends Activity {
    /** The toolbar's back button: goes back like the system back key. */
    public static void handleBack(PrimeFeaturesPrefActivity activity) {
        activity.onBackPressed();
    }
}
