package com.welrovan.theme.store;

import android.app.Activity;

public class ThemeSearchMainActivity extends Activity {
}
