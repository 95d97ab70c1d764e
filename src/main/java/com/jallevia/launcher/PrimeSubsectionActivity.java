package com.jallevia.launcher;

import android.app.Activity;

public class PrimeSubsectionActivity extends Activity {
}
