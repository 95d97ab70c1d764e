package com.welrovan.theme.store;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.MultiActionReceiver;
import unnamed.TaskRunnable4;
import unnamed.ThemeItem;

/** The store's "my themes" tab: the downloaded themes, with the applied one marked; a tap applies one. */
public class MineThemeTabView extends FrameLayout {
    public final Context context;
    public final ArrayList<ThemeItem> themes = new ArrayList<>();
    public final ArrayAdapter<ThemeItem> adapter;
    public String currentTheme;
    /** 0 shows the list; 1 leaves the theme in use (it is being removed). */
    public int mode;
    private final String themeDir;
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 10);

    public MineThemeTabView(Context context, String themeDir, String currentTheme) {
        super(context);
        this.context = context;
        appContext = context.getApplicationContext();
        this.themeDir = themeDir;
        this.currentTheme = currentTheme;
        applyThemePkg = currentTheme;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_checked, themes);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        // A tapped theme is applied (TaskRunnable4 12): the launcher hears ACTION_APPLY_THEME.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new TaskRunnable4(12, themes.get(position), MineThemeTabView.this).run();
            }
        });
        addView(list);
        reload();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter("uninstall_theme");
        filter.addAction(context.getPackageName() + ".ACTION_APPLY_THEME");
        context.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        context.unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setApply(String theme) {
        this.currentTheme = theme;
    }

    /** Lists the themes under themeDir again: each theme's folder or its downloaded zip. */
    public void reload() {
        themes.clear();
        String[] names = new File(themeDir).list();
        if (names != null) {
            for (String name : names) {
                if (name.endsWith(".zip") || new File(themeDir, name).isDirectory()) {
                    String type = "com.welrovan.theme." + name.replace(".zip", "");
                    ThemeItem item = new ThemeItem(type, type, themeDir);
                    item.name = name.replace(".zip", "");
                    item.selected = type.equals(currentTheme);
                    themes.add(item);
                }
            }
        }
        refreshThemes();
    }

    /** The application context, each listed theme's position by package, the theme applied now, and whether its wallpaper was just set. */
    public final Context appContext;
    public final HashMap themePositions = new HashMap();
    public String applyThemePkg;
    public boolean wallpaperPending;

    /** Shows the themes again, with their positions noted for the next theme applied. */
    public void refreshThemes() {
        themePositions.clear();
        for (int i = 0; i < themes.size(); i++) {
            themePositions.put(themes.get(i).packageName, i);
        }
        adapter.notifyDataSetChanged();
    }

    /** Lists the downloaded themes again (run off a posted task). */
    public void loadThemes() {
        reload();
    }
}
