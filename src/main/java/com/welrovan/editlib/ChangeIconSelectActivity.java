package com.welrovan.editlib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.KeyComparator;

/** Icon picker: lists the launchable apps by name, in the locale's alphabetical order. */
public class ChangeIconSelectActivity extends Activity {
    public final ArrayList<String> appNames = new ArrayList<>();

    /** Locale-aware order of app names, as people read them. */
    public static int compareNames(String first, String second) {
        return Collator.getInstance().compare(first, second);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            appNames.add(String.valueOf(info.loadLabel(pm)));
        }
        Collections.sort(appNames, new KeyComparator(0));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, appNames));
        setContentView(list);
    }
}
