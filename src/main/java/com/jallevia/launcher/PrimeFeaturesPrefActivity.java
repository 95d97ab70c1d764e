package com.jallevia.launcher;

import android.app.Activity;

public class PrimeFeaturesPrefActivity extends Activity {
}
