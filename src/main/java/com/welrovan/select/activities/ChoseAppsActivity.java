package com.welrovan.select.activities;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ListView;

import java.util.ArrayList;

/** Lets the user pick apps; the picked ones are returned with the clicked position. */
public class ChoseAppsActivity extends Activity {
    public ArrayList<Parcelable> selectedApps = new ArrayList<>();
    public int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickPosition = getIntent().getIntExtra("extra_click_position", 0);
        ArrayList<Parcelable> apps = getIntent().getParcelableArrayListExtra("intent_key_apps");
        if (apps != null) {
            selectedApps = apps;
        }
        setContentView(new ListView(this));
    }
}
