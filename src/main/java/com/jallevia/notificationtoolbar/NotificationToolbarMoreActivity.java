package com.jallevia.notificationtoolbar;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

/** Chooses which tabs the notification toolbar shows; values are "1" (shown) or "0". */
public class NotificationToolbarMoreActivity extends Activity {
    public static final int CLASS_INIT = 0;
    public final HashMap<String, String> tabValues = new HashMap<>();
    public NotificationToolbarMoreActivity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] keys = {"TAB_ALL_APPS", "TAB_WIFI", "TAB_DATA", "TAB_BATTERY", "TAB_BOOST"};
        String stored = getSharedPreferences(getPackageName() + "_preferences", 0).getString("pref_notification_toolbar_more", "1;1;1;1;1;");
        String[] values = stored.split(";");
        for (int i = 0; i < keys.length; i++) {
            tabValues.put(keys[i], i < values.length ? values[i] : "1");
        }
    }
}
