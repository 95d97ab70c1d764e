package com.welrovan.theme.store;

import android.content.Context;
import android.content.IntentFilter;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import unnamed.MultiActionReceiver;
import unnamed.ThemeItem;

/** The store's "my themes" tab: the downloaded themes, with the applied one marked. */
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
        this.themeDir = themeDir;
        this.currentTheme = currentTheme;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_checked, themes);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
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

    /** Lists the theme folders under themeDir again. */
    public void reload() {
        themes.clear();
        String[] names = new File(themeDir).list();
        if (names != null) {
            for (String name : names) {
                if (new File(themeDir, name).isDirectory()) {
                    String type = "com.welrovan.theme." + name;
                    ThemeItem item = new ThemeItem(type, type, themeDir);
                    item.selected = type.equals(currentTheme);
                    themes.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Lists the downloaded themes again (run off a posted task). */
    public void loadThemes() {
        reload();
    }
}
