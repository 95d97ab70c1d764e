package com.liblauncher.freestyle;

import android.app.Activity;

public class FreeStyleSettingActivity extends Activity {
}
