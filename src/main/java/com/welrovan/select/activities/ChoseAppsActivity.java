package com.welrovan.select.activities;

import android.app.Activity;

public class ChoseAppsActivity extends Activity {
}
