/*
 * Reads the stored tab flags, shows one switch per toolbar tab and keeps edits in tabValues until
 * Save runs. onCreate parses the semicolon-separated preference into tabValues by position, then
 * builds a Back row, five switches and a Save row in that order.
 */
package com.jallevia.notificationtoolbar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jallevia.launcher.util.UIUtil;
import com.model.x.launcher.R;

import java.util.HashMap;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher4;

/** Chooses which tabs the notification toolbar shows; values are "1" (shown) or "0". */
public class NotificationToolbarMoreActivity extends Activity {
    public static final int CLASS_INIT = 0;
    public final HashMap<String, String> tabValues = new HashMap<>();
    public NotificationToolbarMoreActivity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] keys = {"TAB_ALL_APPS", "TAB_WIFI", "TAB_DATA", "TAB_BATTERY", "TAB_BOOST"};
        // The file name follows the default shared preferences naming of the package. The default
        // has a trailing ";", which split drops, leaving five values.
        String stored = getSharedPreferences(getPackageName() + "_preferences", 0).getString("pref_notification_toolbar_more", "1;1;1;1;1;");
        String[] values = stored.split(";");
        // Missing positions default to "1": a stored "0;1" gives TAB_ALL_APPS "0", TAB_WIFI "1"
        // and all the rest "1".
        for (int i = 0; i < keys.length; i++) {
            tabValues.put(keys[i], i < values.length ? values[i] : "1");
        }
        LinearLayout root = UIUtil.columnWithBack(this, new ClickDispatcher4(this, 18));
        // Each switch shows or hides its tab; Save stores the choice.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The key sits in the switch's tag, so this one listener serves every switch.
                tabValues.put((String) button.getTag(), isChecked ? "1" : "0");
            }
        };
        // The titles array must list at least five entries, in the same order as keys.
        String[] titles = getResources().getStringArray(R.array.notification_toolbar_tabs);
        for (int i = 0; i < keys.length; i++) {
            Switch tab = new Switch(this);
            tab.setText(titles[i]);
            tab.setTag(keys[i]);
            tab.setChecked("1".equals(tabValues.get(keys[i])));
            tab.setOnCheckedChangeListener(listener);
            root.addView(tab);
        }
        TextView save = new TextView(this);
        save.setText(R.string.save);
        save.setOnClickListener(new ActionClickListener(this, 14));
        root.addView(save);
        setContentView(root);
    }
}
