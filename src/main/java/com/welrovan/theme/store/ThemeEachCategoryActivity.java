package com.welrovan.theme.store;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionReceiver;
import unnamed.ThemeInfo;

/**
 * One theme category of the store: the stored config's themes of the category that the opener names
 * (EXTRA_CATEGORY), in a list; with no config stored yet, an install change waits for it with a dialog.
 */
public class ThemeEachCategoryActivity extends Activity {
    public static final String EXTRA_CATEGORY = "category_name";
    // Read (only to load the class) when install changes arrive and when loading times out.
    public static int sState;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ThemeInfo> themes = new ArrayList<>();
    public ProgressDialog progressDialog;
    /** The category's loaded data; null until it has arrived. */
    public Object loadResult;
    public BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadResult = ThemeConfigService.getConfigJson();
        for (JSONObject config : ThemeConfigService.themes()) {
            JSONArray categories = config.optJSONArray("category_name");
            for (int i = 0; categories != null && i < categories.length(); i++) {
                if (categories.optString(i).equals(getIntent().getStringExtra(EXTRA_CATEGORY))) {
                    ThemeInfo theme = new ThemeInfo();
                    theme.name = config.optString("theme_name");
                    theme.packageName = "com.welrovan.theme." + theme.name;
                    theme.downloadUrl = config.optString("zip_url", null);
                    themes.add(theme);
                }
            }
        }
        refreshThemeData();
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<ThemeInfo>(this, android.R.layout.simple_list_item_1, themes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).name);
                return row;
            }
        };
        list.setAdapter(adapter);
        setContentView(list);
        IntentFilter filter = new IntentFilter("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        registerReceiver(receiver, filter, RECEIVER_EXPORTED);
    }

    /** An installed or removed theme loads the list again (ActionReceiver 21). */
    private final ActionReceiver receiver = new ActionReceiver(this, 21);

    /** Re-marks the listed themes: an installed theme is no longer offered for download. */
    public void refreshThemeData() {
        for (ThemeInfo theme : themes) {
            boolean installed;
            try {
                getPackageManager().getPackageInfo(theme.packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            theme.isAvailable = theme.downloadUrl != null && !installed;
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
