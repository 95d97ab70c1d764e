/*
 * Shows a two-column grid of sixteen clock widget themes, lets the user pick one, and holds the
 * wallpaper colour switch and the cancel and ok buttons. launch records the calling Launcher and
 * an exit flag in static fields before the screen exists. onCreate then reads the start type and,
 * for the add-widget type, the saved theme key. The grid is built lazily on the first window focus
 * change: addTheme fills items and selectedIndex, then a ThemeAdapter is bound to that same list.
 * onItemClick moves the selection, and onDestroy uses the static fields to reopen the Launcher's
 * widgets view when no theme was applied.
 */
package com.jallevia.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.databinding.ClockThemeListViewBindingImpl;
import com.jallevia.launcher.setting.data.SettingData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.BindingInflater;
import unnamed.CheckedChangeListener;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher4;
import unnamed.DisplayUtils;
import unnamed.PrefsHelper;
import unnamed.SpacingDecoration;
import unnamed.ThemeAdapter;
import unnamed.ThemeItem;

public class ClockSettingActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private static final String CLOCK_THEME_KEY_DEFAULT_10 = "kk_clock_theme_key_default_10";
    private static final String CLOCK_THEME_KEY_DEFAULT_11 = "kk_clock_theme_key_default_11";
    private static final String CLOCK_THEME_KEY_DEFAULT_12 = "kk_clock_theme_key_default_12";
    private static final String CLOCK_THEME_KEY_DEFAULT_13 = "kk_clock_theme_key_default_13";
    private static final String CLOCK_THEME_KEY_DEFAULT_14 = "kk_clock_theme_key_default_14";
    private static final String CLOCK_THEME_KEY_DEFAULT_15 = "kk_clock_theme_key_default_15";
    private static final String CLOCK_THEME_KEY_DEFAULT_16 = "kk_clock_theme_key_default_16";
    private static final String CLOCK_THEME_KEY_DEFAULT_FIFTH = "kk_clock_theme_key_default_fifth";
    private static final String CLOCK_THEME_KEY_DEFAULT_FIRST = "kk_clock_theme_key_default_first";
    private static final String CLOCK_THEME_KEY_DEFAULT_FOURTH = "kk_clock_theme_key_default_fourth";
    private static final String CLOCK_THEME_KEY_DEFAULT_SECOND = "kk_clock_theme_key_default_second";
    private static final String CLOCK_THEME_KEY_DEFAULT_THIRD = "kk_clock_theme_key_default_third";
    private static final String CLOCK_THEME_KEY_DEFAULT_6 = "kk_clock_theme_key_default_6";
    private static final String CLOCK_THEME_KEY_DEFAULT_7 = "kk_clock_theme_key_default_7";
    private static final String CLOCK_THEME_KEY_DEFAULT_8 = "kk_clock_theme_key_default_8";
    private static final String CLOCK_THEME_KEY_DEFAULT_9 = "kk_clock_theme_key_default_9";
    /**
     * Start type read from EXTRA_START_TYPE: 101 starts with an empty theme key, and 102, also the
     * default when the extra is missing, starts from the saved preference.
     */
    private static final int TYPE_ADDWIDGET = 102;
    private static final int TYPE_ADDWIDGET_FIRST_USE = 101;
    public static final String EXTRA_START_TYPE = "extra_start_type";
    private static final String EXTRA_IS_DROP_WIDGET = "extra_is_drop_widget";

    public LayoutInflater inflater;
    /**
     * Theme rows in display order, shared with the adapter, so indexes here are the adapter
     * positions used by onItemClick and notifyItemChanged.
     */
    public ArrayList items = new ArrayList();
    /**
     * Index into items of the highlighted row, or -1 while no row matches themeKey.
     */
    public int selectedIndex = -1;
    public ThemeAdapter adapter;
    /**
     * True until onWindowFocusChanged first builds the list, so later focus changes leave the grid
     * and its selection alone.
     */
    public boolean needsLoad = true;
    /**
     * Read only by onDestroy; while false, closing the screen may reopen the widgets view.
     */
    public boolean themeApplied = false;
    public boolean wallpaperAdapt = false;

    public int startType;
    /**
     * Key of the highlighted theme, replaced by onItemClick. It stays null for a start type other
     * than 101 or 102, and then no row starts selected.
     */
    public String themeKey;
    /**
     * Static so launch, which runs before the activity exists, can hand the Launcher to the
     * instance's onDestroy, which clears it after use.
     */
    public static WeakReference<Launcher> launcherRef;
    public static boolean showWidgetsOnExit;
    public ClockThemeListViewBindingImpl binding;
    public boolean isDropWidget;

    /**
     * The context must be a Launcher, since it is cast after the activity is started; isDropWidget
     * travels in the intent while showWidgetsOnExit is kept statically.
     */
    public static void launch(Context context, int type, boolean isDropWidget, boolean showWidgetsOnExit) {
        Intent intent = new Intent(context, ClockSettingActivity.class);
        intent.putExtra(EXTRA_START_TYPE, type);
        intent.putExtra(EXTRA_IS_DROP_WIDGET, isDropWidget);
        context.startActivity(intent);
        launcherRef = new WeakReference((Launcher) context);
        ClockSettingActivity.showWidgetsOnExit = showWidgetsOnExit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarTransparent(getWindow());
        DisplayUtils.setNavBarTransparent(getWindow());
        super.onCreate(savedInstanceState);
        sInstanceRef = new WeakReference(this);

        binding = (ClockThemeListViewBindingImpl) BindingInflater.inflate(this, R.layout.clock_theme_list_view);

        startType = getIntent().getIntExtra(EXTRA_START_TYPE, TYPE_ADDWIDGET);
        isDropWidget = getIntent().getBooleanExtra(EXTRA_IS_DROP_WIDGET, false);

        items = new ArrayList();
        // Type 101 gives an empty key that equals no theme key, so the list opens with nothing
        // selected; type 102 loads the saved key or the resource default.
        if (startType != TYPE_ADDWIDGET_FIRST_USE) {
            if (startType == TYPE_ADDWIDGET) {
                Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
                themeKey = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_widget_clock_theme_key",
                        getResources().getString(R.string.pref_default_clock_widget_theme));
            }
        } else {
            themeKey = "";
        }
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        needsLoad = true;
        if (Utilities.ATLEAST_U) {
        }
        // The switch takes no focus or clicks of its own, so taps go to the listener set on
        // adaptWallpaperColor below; its checked state still comes from the stored preference.
        binding.wallpaperColorSwitch.setFocusable(false);
        binding.wallpaperColorSwitch.setClickable(false);

        // Read here, before any adapter exists, and copied into the adapter when the grid is
        // built.
        wallpaperAdapt = PrefsHelper.getPrefs(this).getBoolean("clock_color_adapter_wallpaper", false);
        binding.wallpaperColorSwitch.setChecked(wallpaperAdapt);

        binding.adaptWallpaperColor.setOnClickListener(new ClickDispatcher(this, 4));

        binding.wallpaperColorSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        binding.cancel.setOnClickListener(new ClickDispatcher4(this, 1));
        binding.ok.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (launcherRef != null && launcherRef.get() != null) {
            if (!themeApplied && showWidgetsOnExit) {
                launcherRef.get().showWidgetsView(true);
            }
            // Clearing the shared reference makes a later onDestroy skip this block unless launch
            // runs again.
            launcherRef.clear();
        }
    }

    /**
     * Must be called in display order: the selected index is the list size before the add, so the
     * third theme added with selected true gets index 2. If several were selected, the last one
     * would win.
     */
    public final void addTheme(String theme, int layout, boolean selected) {
        if (selected) {
            this.selectedIndex = items.size();
        }
        ThemeItem item = new ThemeItem();
        item.layoutRes = layout;
        item.themeKey = theme;
        item.selected = selected;
        items.add(item);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the row that is already selected returns before any state changes.
        ThemeItem selected = (ThemeItem) items.get(position);
        if (position == selectedIndex) {
            return;
        }

        themeKey = selected.themeKey;
        selected.selected = true;

        // The old row's flag is cleared so only the new row keeps its selected flag.
        if (selectedIndex != -1) {
            ((ThemeItem) items.get(selectedIndex)).selected = false;
        }

        // Both rows are refreshed because selectedIndex still holds the old index here; it is
        // updated only afterwards.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
            adapter.notifyItemChanged(selectedIndex);
        }
        selectedIndex = position;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Runs once, on the first focus change, after which needsLoad is false; the list is
        // rebuilt from scratch and each row is flagged when its key equals themeKey.
        if (needsLoad) {
            items.clear();
            addTheme(CLOCK_THEME_KEY_DEFAULT_13, R.layout.clock_widget_theme_default_13, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_13));
            addTheme(CLOCK_THEME_KEY_DEFAULT_14, R.layout.clock_widget_theme_default_14, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_14));
            addTheme(CLOCK_THEME_KEY_DEFAULT_15, R.layout.clock_widget_theme_default_15, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_15));
            addTheme(CLOCK_THEME_KEY_DEFAULT_16, R.layout.clock_widget_theme_default_16, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_16));

            addTheme(CLOCK_THEME_KEY_DEFAULT_FIRST, R.layout.clock_widget_theme_default_first, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_FIRST));
            addTheme(CLOCK_THEME_KEY_DEFAULT_SECOND, R.layout.clock_widget_theme_default_second, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_SECOND));
            addTheme(CLOCK_THEME_KEY_DEFAULT_THIRD, R.layout.clock_widget_theme_default_third, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_THIRD));
            addTheme(CLOCK_THEME_KEY_DEFAULT_FOURTH, R.layout.clock_widget_theme_default_4, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_FOURTH));
            addTheme(CLOCK_THEME_KEY_DEFAULT_FIFTH, R.layout.clock_widget_theme_default_5, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_FIFTH));
            addTheme(CLOCK_THEME_KEY_DEFAULT_6, R.layout.clock_widget_theme_default_6, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_6));
            addTheme(CLOCK_THEME_KEY_DEFAULT_7, R.layout.clock_widget_theme_default_7, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_7));
            addTheme(CLOCK_THEME_KEY_DEFAULT_8, R.layout.clock_widget_theme_default_8, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_8));
            addTheme(CLOCK_THEME_KEY_DEFAULT_9, R.layout.clock_widget_theme_default_9, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_9));
            addTheme(CLOCK_THEME_KEY_DEFAULT_10, R.layout.clock_widget_theme_default_10, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_10));
            addTheme(CLOCK_THEME_KEY_DEFAULT_11, R.layout.clock_widget_theme_default_11, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_11));
            addTheme(CLOCK_THEME_KEY_DEFAULT_12, R.layout.clock_widget_theme_default_12, TextUtils.equals(themeKey, CLOCK_THEME_KEY_DEFAULT_12));
            // The adapter shares the items list itself, so the flags changed later by onItemClick
            // are what it draws.
            ThemeAdapter themeAdapter = new ThemeAdapter();
            themeAdapter.items = items;
            themeAdapter.inflater = inflater;
            adapter = themeAdapter;
            themeAdapter.wallpaperAdapt = wallpaperAdapt;
            themeAdapter.activity = this;
            binding.clockRvView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
            binding.clockRvView.setAdapter(adapter);
            // 12 dp in pixels from the system display density; at density 2.75 this is (int) 33.0
            // = 33 px.
            int paddingB = (int) (12.0f * Resources.getSystem().getDisplayMetrics().density);
            binding.clockRvView.addItemDecoration(new SpacingDecoration(paddingB, 0));
            needsLoad = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /** The layout of the theme saved under key, named as the key is; the first theme's for a key of none. */
    public static int getThemeLayout(Context context, String key) {
        // Turns the preference key into a layout name by swapping the prefix, e.g.
        // kk_clock_theme_key_default_7 becomes clock_widget_theme_default_7, and looks that layout
        // up in this package.
        int layout = context.getResources().getIdentifier(key.replace("kk_clock_theme_key", "clock_widget_theme"), "layout", context.getPackageName());
        // getIdentifier returns 0 when no such layout exists, so unknown keys fall back to the
        // first default theme.
        return layout != 0 ? layout : R.layout.clock_widget_theme_default_first;
    }

    /** The screen last created. */
    public static WeakReference sInstanceRef;
}
