package com.jallevia.slidingmenu.custom;

import android.app.Activity;

public class SidebarEditActivity extends Activity {
}
