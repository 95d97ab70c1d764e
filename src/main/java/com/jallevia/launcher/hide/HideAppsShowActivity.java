/*
 * Lists every app from LauncherModel.loadAllApps as a checkbox, checked when its flattened
 * component name is in the saved pref_hide_apps set. Toggling a box edits only the in-memory
 * hiddenApps set. Nothing is written until onDoneClick stores a copy, reports RESULT_OK and
 * finishes.
 */
package com.jallevia.launcher.hide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.LauncherModel;

import java.util.HashSet;

import unnamed.ClickDispatcher4;
import unnamed.PreferenceUtils;

/** Chooses the apps hidden from the drawer; the done button saves the choice. */
public class HideAppsShowActivity extends Activity {
    public static final String PREF_HIDE_APPS = "pref_hide_apps";
    /** Component names of the apps checked as hidden. */
    public final HashSet<String> hiddenApps = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies into a fresh set, since the set getStringSet returns must not be changed; names
        // of apps that loadAllApps no longer returns stay in it and are saved again.
        hiddenApps.addAll(PreferenceUtils.getPrefs(this).getStringSet(PREF_HIDE_APPS, new HashSet<>()));
        // One checkbox per app, checked while it is hidden, then the done button.
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (AppInfo app : LauncherModel.loadAllApps(this)) {
            final String component = app.componentName.flattenToString();
            CheckBox row = new CheckBox(this);
            row.setText(app.title);
            // Checked before the listener is attached, so setting the initial state fires no
            // callback.
            row.setChecked(hiddenApps.contains(component));
            row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (checked) {
                        hiddenApps.add(component);
                    } else {
                        hiddenApps.remove(component);
                    }
                }
            });
            list.addView(row);
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickDispatcher4(this, 10));
        list.addView(done);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    /** Saves the hidden apps and closes the screen. */
    public static void onDoneClick(HideAppsShowActivity activity) {
        // A new copy is handed to the editor, so later edits to hiddenApps do not change what was
        // stored.
        PreferenceUtils.getPrefs(activity).edit().putStringSet(PREF_HIDE_APPS, new HashSet<>(activity.hiddenApps)).apply();
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
