package com.liblauncher;

import android.app.Activity;

public class ToolbarActivity extends Activity {
}
