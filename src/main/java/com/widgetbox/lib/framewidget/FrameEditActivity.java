package com.widgetbox.lib.framewidget;

import android.app.Activity;

public class FrameEditActivity extends Activity {
}
