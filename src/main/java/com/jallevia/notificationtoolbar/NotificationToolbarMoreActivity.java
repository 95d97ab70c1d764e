package com.jallevia.notificationtoolbar;

import android.app.Activity;

public class NotificationToolbarMoreActivity extends Activity {
}
