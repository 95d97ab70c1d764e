/*
 * Lists the setting_choose_entries strings as plain rows. A tap starts one target and closes this
 * list.
 */
package com.jallevia.launcher;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.model.x.launcher.R;

/** Chooses between the launcher's settings and the system's, from the home screen. */
public class SettingChooseActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.setting_choose_entries)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Only position 0 opens LauncherSetting; every other position, whatever the array holds
        // there, opens the system Settings screen. Finishing right away means back from either
        // target does not return to this list.
        startActivity(position == 0 ? new Intent(this, LauncherSetting.class) : new Intent(Settings.ACTION_SETTINGS));
        finish();
    }
}
