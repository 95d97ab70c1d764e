package com.tortadex.clock;

import android.app.Activity;

public class OrdinaryClockSettingActivity extends Activity {
}
