package com.welrovan.editlib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.KeyComparator;

/**
 * Icon picker: lists the launchable apps by name, in the locale's alphabetical order. A tap picks
 * that app's icon: the result's data is the icon's resource Uri, with the app's name.
 */
public class ChangeIconSelectActivity extends Activity {
    public final ArrayList<String> appNames = new ArrayList<>();
    final HashMap<String, ResolveInfo> apps = new HashMap<>();
    public ListView list;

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
            String name = String.valueOf(info.loadLabel(pm));
            int n = Collections.frequency(appNames, name);
            appNames.add(name);
            apps.put(n == 0 ? name : name + "\u0000" + n, info);
        }
        Collections.sort(appNames, new KeyComparator(0));
        list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, appNames));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = appNames.get(position);
                int n = Collections.frequency(appNames.subList(0, position), name);
                ResolveInfo info = apps.get(n == 0 ? name : name + "\u0000" + n);
                Uri icon = Uri.parse("android.resource://" + info.activityInfo.packageName + "/" + info.getIconResource());
                setResult(RESULT_OK, new Intent().setData(icon).putExtra("name", name));
                finish();
            }
        });
        setContentView(list);
    }
}
