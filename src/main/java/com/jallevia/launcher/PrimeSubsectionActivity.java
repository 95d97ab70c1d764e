package com.jallevia.launcher;

import android.app.Activity;

/** One section of the prime features list; back closes it. */
public class PrimeSubsectionActivity extends Activity {
    public static final int CLASS_INIT = 0;
}
