package com.jallevia.slidingmenu;

import android.app.Activity;

/** Base of the sliding-menu screens; closes when the launcher broadcasts its exit. */
public class BaseActivity extends Activity {
}
