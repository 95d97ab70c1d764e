package com.welrovan.theme.store;

import android.app.Activity;

public class ThemeDownloadActivity extends Activity {
}
