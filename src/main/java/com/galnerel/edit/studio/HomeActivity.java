package com.galnerel.edit.studio;

import android.app.Activity;

public class HomeActivity extends Activity {
}
