package com.jallevia.switchwidget;

import android.app.Activity;

/** The quick-settings screen that hosts the switches. */
public class SettingSwitchActivity extends Activity {
}
