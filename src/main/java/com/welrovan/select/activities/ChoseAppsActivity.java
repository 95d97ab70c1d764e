/*
 * Reads the click position and the already picked apps from the launching intent. Picked entries
 * that are ComponentKeys are copied into a set, so a row's check mark needs no scan of the list.
 * Every launchable activity is then loaded, sorted by title ignoring case, and the first list
 * position of each initial letter is indexed for the ruler. The layout, list adapter, scroll
 * listener and cancel and done buttons are wired only after that data is ready.
 */
package com.welrovan.select.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Process;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.compat.ComponentKey;
import com.model.x.launcher.R;
import com.welrovan.select.view.RulerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.AppInfo;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.IoHelpers;
import unnamed.MultiScrollListener;
import unnamed.TypedRecyclerAdapter;

/**
 * Lets the user pick apps from the installed ones, sorted by name with a letter ruler beside the
 * list; the picked ones are returned with the clicked position.
 */
public class ChoseAppsActivity extends Activity {
    public ArrayList<Parcelable> selectedApps = new ArrayList<>();
    public int clickPosition;
    public final ArrayList<AppInfo> apps = new ArrayList<>();
    /** The picked apps' keys, for the rows' check marks. */
    public final HashSet<ComponentKey> selectedKeys = new HashSet<>();
    /** Each first letter ("#" for others) and the list position where its apps start. */
    public final HashMap<String, Integer> sectionPositions = new HashMap<>();
    public RulerView rulerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent.
        clickPosition = getIntent().getIntExtra("extra_click_position", 0);
        ArrayList<Parcelable> picked = getIntent().getParcelableArrayListExtra("intent_key_apps");
        // selectedApps stays the empty list when no extra is given, so it is never null.
        if (picked != null) {
            selectedApps = picked;
        }
        // Entries that are not ComponentKeys stay in selectedApps but get no check mark.
        for (Parcelable app : selectedApps) {
            if (app instanceof ComponentKey) {
                selectedKeys.add((ComponentKey) app);
            }
        }
        // Loading before the adapter is attached means the list and the letter index are complete
        // on the first layout.
        loadApps();
        setContentView(R.layout.chose_apps_activity);
        rulerView = findViewById(R.id.ruler);
        findViewById(R.id.cancel).setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.done).setOnClickListener(new ClickDispatcher3(this, 4));
        RecyclerView list = findViewById(R.id.app_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TypedRecyclerAdapter(this, 1));
        list.addOnScrollListener(new MultiScrollListener(this, 0));
    }

    /** The launchable activities by label, and where each first letter starts. */
    private void loadApps() {
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppInfo> found = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            found.add(new AppInfo(info.loadLabel(pm), IoHelpers.toBitmap(info.loadIcon(pm), 0, 0, 3),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name), Process.myUserHandle()));
        }
        found.sort(new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo a, AppInfo b) {
                // Case is ignored, so "apple" sorts before "Banana".
                return a.title.toString().compareToIgnoreCase(b.title.toString());
            }
        });
        apps.clear();
        apps.addAll(found);
        sectionPositions.clear();
        for (int i = 0; i < apps.size(); i++) {
            String title = apps.get(i).title.toString();
            // Because the list is sorted, putIfAbsent keeps the first index of each letter: titles
            // "2048", "Apple", "Art" and "Bus" give # at 0, A at 1 and B at 3. Initials outside
            // A..Z, accented ones included, all share "#", which keeps only the first such title.
            char first = title.isEmpty() ? '#' : Character.toUpperCase(title.charAt(0));
            sectionPositions.putIfAbsent(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#", i);
        }
    }
}
