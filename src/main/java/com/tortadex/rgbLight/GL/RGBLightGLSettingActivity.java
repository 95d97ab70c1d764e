/*
 * Lets the user edit the RGB marquee light effect of a live wallpaper while previewing it, and
 * saves the result. onCreate takes the item passed in by newIntent, or the stored "marquee" item,
 * and loads its values into the fields. It builds the border-type, preset and swatch pickers and
 * wires every slider and switch to a listener that gets this activity and an index. It starts the
 * GL preview with the wallpaper's background video plus the light, and the lifecycle methods
 * forward pause, resume, start, stop and destroy to that view. On Done, onClick writes the fields
 * into the wallpaper's cfg.txt and into preferences.
 */
package com.tortadex.rgbLight.GL;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.ToolbarActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.video.GL.VideoGLItem;
import com.tortadex.views.GridView;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PresetSelectListener;
import unnamed.LiveEffectManager;
import unnamed.PresetSwatchListener;
import unnamed.PresetAdapter;
import unnamed.NotchSwitchListener;
import unnamed.ViewAdapterHolder;
import unnamed.ColorSwatchListener;
import unnamed.AppUtils;
import unnamed.AppSettings;
import unnamed.EffectEntry;
import unnamed.BorderTypeItem;
import unnamed.PreferenceUtils;
import unnamed.SliderListenerA;
import unnamed.SliderListenerB;
import unnamed.CheckedChangeListener;
import unnamed.FileUtils;
import unnamed.BorderTypeAdapter;
import unnamed.PathUtils;

public class RGBLightGLSettingActivity extends ToolbarActivity implements View.OnClickListener {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * The light being edited, also handed to the GL preview; when fromPreferences is true,
     * onCreate reads every setting except the preset name from the marquee preferences instead of
     * from this item.
     */
    public RGBLightGLItem currentItem;
    /**
     * Gradient colors of the light; buildColorViews shows all but the last entry, and onClick and
     * saveMarqueePreferences store the whole array.
     */
    public int[] colors;
    /**
     * Always read from preferences, with "Marquee1" when unset; the preset adapter compares it
     * with each preset's style name to mark the selection.
     */
    public String presetStyleName;
    /**
     * Index into borderTypeItems, 0 to 7, also used to preselect the border-type adapter.
     */
    public int borderType;
    public int borderWidth;
    public int topRadius;
    public int bottomRadius;
    /**
     * Animation cycle length in milliseconds, shown inverted on speedSeekBar.
     */
    public int cycleTime;
    public boolean breathEnabled;
    public boolean notchEnabled;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;

    /**
     * Raw list of BorderTypeItem, each pairing a preview drawable with the border-type id stored
     * in borderType.
     */
    public ArrayList borderTypeItems;
    public BorderTypeAdapter borderTypeAdapter;
    /**
     * Raw list of the seven RGBLightGLItem presets shown in presetRecycler.
     */
    public ArrayList presetItems;
    public PresetAdapter presetAdapter;

    // Views
    public GridLayout presetColorsContainer;
    public LiveEffectGLSurfaceView glView;
    public GridView gridView;

    public SeekBar topRadiusSeekBar;
    public SeekBar bottomRadiusSeekBar;
    public SeekBar borderWidthSeekBar;
    public SeekBar speedSeekBar;
    public Switch breathSwitch;
    public View notchContainer;
    public Switch notchSwitch;
    public SeekBar notchHeightSeekBar;
    public SeekBar notchWidthTopSeekBar;
    public SeekBar notchWidthBottomSeekBar;
    public SeekBar notchRadiusTopSeekBar;
    public SeekBar notchRadiusBottomSeekBar;

    public RecyclerView borderTypeRecycler;
    public RecyclerView presetRecycler;
    public View doneButton;
    public View cancelButton;

    // Preset colors — mỗi mảng là một gradient
    public final int[][] presetColors = {
            {-65409, -7722014, -16715521, -65409},
            {-16625467, -16715010, -10358785, -12910828, -16625467},
            {-11861792, -65376, -41414, -10496, -11861792},
            {-40494, -94064, -6229526, -40494},
            {-7667712, -2350020, -47872, -10496, -32, -7667712},
            {-16776152, -16757102, -11621122, -16715010, -16776152},
            {-13893570, -11461208, -720809, -30080, -7561473, -13893570},
            {-4684277, -10496, -337567, -562404, -4684277},
            {-65536, -256, -16711936, -16711681, -16776961, -65281, -65536}
    };

    /**
     * The header argument and statusBarScrim are ignored; insets are always applied to root_view
     * with the scrim on. The button container is padded at the bottom and the content is given a
     * top margin, each only when the layout has that view.
     */
    @Override
    public final void setupWindowInsets(View header, boolean statusBarScrim) {
        super.setupWindowInsets(findViewById(R.id.root_view), true);
        View buttonContainer = findViewById(R.id.button_container);
        if (buttonContainer != null) {
            getBottomPaddingViews().add(buttonContainer);
        }
        View content = findViewById(R.id.content);
        if (content != null) {
            getTopMarginViews().add(content);
        }
    }

    /**
     * The GL surface must pause and resume together with the activity.
     */
    @Override
    public final void onPause() {
        super.onPause();
        glView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        glView.onResume();
    }

    /**
     * Forwards onStart to the player of every effect the preview's manager holds; effects without
     * a player are skipped, and a missing manager or list does nothing.
     */
    @Override
    public final void onStart() {
        super.onStart();
        LiveEffectManager manager = glView.effectManager;
        if (manager != null) {
            ArrayList<EffectEntry> effectEntries = manager.effectEntries;
            if (effectEntries != null) {
                for (EffectEntry effect : effectEntries) {
                    if (effect.player != null) {
                        effect.player.onStart();
                    }
                }
            }
        }
    }

    /**
     * Mirrors onStart, telling each effect player to stop while the activity is hidden.
     */
    @Override
    public final void onStop() {
        super.onStop();
        LiveEffectManager manager = glView.effectManager;
        if (manager != null) {
            ArrayList<EffectEntry> effectEntries = manager.effectEntries;
            if (effectEntries != null) {
                for (EffectEntry effect : effectEntries) {
                    if (effect.player != null) {
                        effect.player.onStop();
                    }
                }
            }
        }
    }

    /**
     * Frees the preview's GL resources once the activity is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        glView.release();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out edge to edge behind the status and navigation bars, clears
        // translucent bar flags and lets the window draw the bar backgrounds. The navigation bar
        // gets alpha 1 rather than 0, and the status bar is fully transparent.
        View decorView = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(flags);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(0x01000000);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_rgb_light_gl_setting);

        // newIntent puts a null extra when the wallpaper has no RGBLightGLItem, so the stored
        // "marquee" item is used then.
        currentItem = getIntent().getParcelableExtra("extra_rgb_light_item");
        if (currentItem == null) {
            currentItem = (RGBLightGLItem) AppSettings.getEffectItem("marquee");
        }

        // Each setting below comes from the item itself, or when fromPreferences is set from the
        // marquee preferences with the default shown, such as a 10 border width, 30 radii and a
        // 2500 ms cycle.
        colors = !currentItem.fromPreferences ? currentItem.colors : PreferenceUtils.getMarqueeColors(this);
        presetStyleName = PreferenceUtils.getPrefs(this).
                getString("pref_marquee_preset_style_name", "Marquee1");
        borderType = !currentItem.fromPreferences ? currentItem.borderType :
                PreferenceUtils.getPrefs(this).getInt("pref_marquee_border_type",0);
        borderWidth = !currentItem.fromPreferences ? currentItem.borderWidth :
                PreferenceUtils.getPrefs(this).getInt("pref_marquee_border_width",10);
        topRadius = !currentItem.fromPreferences ? currentItem.topRadius :PreferenceUtils.getPrefs(this)
                .getInt("pref_marquee_top_radius",30);
        bottomRadius = !currentItem.fromPreferences ? currentItem.bottomRadius :PreferenceUtils.getPrefs(this)
                .getInt("pref_marquee_bottom_radius",30);
        cycleTime = !currentItem.fromPreferences ? currentItem.cycleTime :
                PreferenceUtils.getPrefs(this).getInt("pref_marquee_cycle_time", 2500);
        breathEnabled = !currentItem.fromPreferences ? currentItem.enableBreath : PreferenceUtils.getPrefs(this)
                .getBoolean("pref_marquee_breath_enable", false);
        notchEnabled = !currentItem.fromPreferences ? currentItem.enableNotch : PreferenceUtils.getPrefs(this)
                .getBoolean("pref_marquee_notch_enable", false);
        notchTopWidth = !currentItem.fromPreferences ? currentItem.notchTopWidth : PreferenceUtils.getPrefs(this)
                .getInt("pref_marquee_notch_top_width", 300);
        notchBottomWidth = !currentItem.fromPreferences ? currentItem.notchBottomWidth :PreferenceUtils.getPrefs(this)
                .getInt("pref_marquee_notch_bottom_width", 300);
        notchHeight = !currentItem.fromPreferences ? currentItem.notchHeight :
                PreferenceUtils.getPrefs(this).getInt("pref_marquee_notch_height", 100);
        notchTopRadius = !currentItem.fromPreferences ? currentItem.notchTopRadius : PreferenceUtils.getPrefs(this)
                .getInt("pref_marquee_notch_top_radius", 50);
        notchBottomRadius = !currentItem.fromPreferences ? currentItem.notchBottomRadius : PreferenceUtils.getPrefs(this)
                .getInt("pref_marquee_notch_bottom_radius", 50);

        // Eight border types with ids 0 to 7 in list order, so an id is also the item's position.
        borderTypeItems = new ArrayList();
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_none, 0));
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_dot, 1));
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_heart, 2));
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_tree, 3));
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_1, 4));
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_2, 5));
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_3, 6));
        borderTypeItems.add(new BorderTypeItem(
                R.drawable.border_type_4, 7));
        // The adapter gets the current border type to highlight, and its listener gets this
        // activity with index 4.
        borderTypeAdapter = new BorderTypeAdapter(borderType, borderTypeItems);
        borderTypeAdapter.listener = new ViewAdapterHolder(this, 4);

        // Each preset carries its own icon, label, style name and color loop; the seven presets
        // fill two rows of the four-column grid set up below.
        presetItems = new ArrayList();
        presetItems.add(new RGBLightGLItem(R.drawable.ic_marquee1,
                R.string.live_effect_marquee1,
                "Marquee1",
                new int[]{-196608, -255, -16646399, -16646145,
                        -16711170, -65026, -196608},
                2500,
                0, 10));
        presetItems.add(new RGBLightGLItem(R.drawable.ic_marquee2,
                R.string.live_effect_marquee2,
                "Marquee2",
                new int[]{-196608, -255, -16646399, -16646145,
                        -16711170, -65026, -196608},
                2500,
                1, 20));
        presetItems.add(new RGBLightGLItem(R.drawable.ic_marquee3,
                R.string.live_effect_marquee3,
                "Marquee3",
                new int[]{-124891, -118539, -11078914, -124891},
                2500,0, 10));
        presetItems.add(new RGBLightGLItem(R.drawable.ic_marquee4,
                R.string.live_effect_marquee4,
                "Marquee4",
                new int[]{-477886, -7515646, -2258937, -2258937, -157, -477886},
                2500,0, 10));
        presetItems.add(new RGBLightGLItem(R.drawable.ic_marquee5,
                R.string.live_effect_marquee5,
                "Marquee5",
                new int[]{-11533, -89638, -107091, -59166, -11533},
                2500,2, 40));
        presetItems.add(new RGBLightGLItem(R.drawable.ic_marquee6,
                R.string.live_effect_marquee6,
                "Marquee6",
                new int[]{
                        -196608,
                        16777215,
                        16777215,
                        -16646145,
                        16777215,
                        16777215,
                        -196608
                },
                3000,0, 10));
        presetItems.add(new RGBLightGLItem(R.drawable.ic_marquee7,
                R.string.live_effect_marquee7,
                "Marquee7",
                new int[]{
                        -786455,
                        -5701748,
                        -8985754,
                        -15208089,
                        -786455},
                2000,3,  40));
        // The adapter is built with the argument 3, then given the presets, the name to mark as
        // selected and a listener tied to this activity.
        PresetAdapter adapter = new PresetAdapter(3);
        adapter.items = presetItems;
        adapter.selectedName = presetStyleName;
        presetAdapter = adapter;
        adapter.listener = new PresetSelectListener(this);

        presetColorsContainer = findViewById(R.id.preset_colors_btn_container);

        glView = this.findViewById(R.id.rgb_gl_view);
        gridView = this.findViewById(R.id.grid_view);
        topRadiusSeekBar = this.findViewById(R.id.sb_top_radius);
        bottomRadiusSeekBar = this.findViewById(R.id.sb_bottom_radius);
        borderWidthSeekBar = this.findViewById(R.id.sb_border_width);
        speedSeekBar = this.findViewById(R.id.sb_speed);
        breathSwitch = this.findViewById(R.id.breath_switch);
        notchContainer = this.findViewById(R.id.notch_container);
        notchSwitch = this.findViewById(R.id.notch_switch);
        notchHeightSeekBar = this.findViewById(R.id.sb_notch_height);
        notchWidthTopSeekBar = this.findViewById(R.id.sb_notch_width_top);
        notchWidthBottomSeekBar = this.findViewById(R.id.sb_notch_width_bottom);
        notchRadiusTopSeekBar = this.findViewById(R.id.sb_notch_radius_top);
        notchRadiusBottomSeekBar = this.findViewById(R.id.sb_notch_radius_bottom);
        borderTypeRecycler = this.findViewById(R.id.border_type_recyclerview);
        presetRecycler = this.findViewById(R.id.preset_recyclerview);
        doneButton = this.findViewById(R.id.done);
        cancelButton = this.findViewById(R.id.cancel);

        // RecyclerViews
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(
                RGBLightGLSettingActivity.this,
                7,
                RecyclerView.VERTICAL,
                false);
        // Seven columns put the eight border types on two rows.
        borderTypeRecycler.setLayoutManager(gridLayoutManager1);
        borderTypeRecycler.setAdapter(borderTypeAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(
                RGBLightGLSettingActivity.this,
                4,
                RecyclerView.VERTICAL,
                false);
        presetRecycler.setLayoutManager(gridLayoutManager2);
        presetRecycler.setAdapter(presetAdapter);
        ((RGBLightGLItem)currentItem).previewMode = true;

        // The background video is looked up as video/back.mp4 in the folder AppSettings returns
        // for the wallpaper named in the intent.
        String backPath = PathUtils.concat(
                FileUtils.newBuilder(
                        AppSettings.getWallpaperDir(
                                this, getIntent().getStringExtra("wallpaperName"))),
                File.separator, "video/back.mp4");

        // When the video file is missing, the background item gets null paths.
        String[] path = null;
        if (FileUtils.exists(backPath)) {
            path = new String[]{backPath};
        }

        String wallpaperName = getIntent().getStringExtra("wallpaperName");
        LiveEffectItem bgItem = new VideoGLItem(wallpaperName);
        bgItem.setPaths(path);

        // The preview gets the video background first and the light second.
        ArrayList<LiveEffectItem> itemList = null;
        if (currentItem != null) {
            itemList = new ArrayList<>();
            itemList.add(bgItem);
            itemList.add(currentItem);
        }

        glView.setLiveEffectItems(itemList);
        glView.onResume();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Both corner radii can reach a fifth of the screen width, such as 216 px on a 1080 px
        // screen. Each bar's progress is set before its listener is attached, so loading the
        // starting values does not trigger the listeners.
        topRadiusSeekBar.setMax(displayMetrics.widthPixels / 5);
        topRadiusSeekBar.setProgress(topRadius);
        topRadiusSeekBar.setOnSeekBarChangeListener(new SliderListenerA(this, 2));
        bottomRadiusSeekBar.setMax(displayMetrics.widthPixels / 5);
        bottomRadiusSeekBar.setProgress(bottomRadius);
        bottomRadiusSeekBar.setOnSeekBarChangeListener(new SliderListenerB(this, 2));
        borderWidthSeekBar.setMax(100);
        borderWidthSeekBar.setProgress(borderWidth);
        borderWidthSeekBar.setOnSeekBarChangeListener(new SliderListenerA(this, 3));
        speedSeekBar.setMax(100);
        // Shorter cycle time means higher speed; times above 9000 ms fall back to the middle
        speedSeekBar.setProgress(cycleTime == 0 ? 0 : (cycleTime <= 9000 ? (100 - cycleTime / 100) : 50));
        // Every slider and switch gets a listener built with this activity and a small index, and
        // several listener classes are reused with different indexes.
        speedSeekBar.setOnSeekBarChangeListener(new SliderListenerB(this, 3));
        breathSwitch.setChecked(breathEnabled);
        breathSwitch.setOnCheckedChangeListener(
                new CheckedChangeListener(
                        this, 5));
        // Notch sliders are visible only while the notch is enabled.
        notchContainer.setVisibility(notchEnabled ? View.VISIBLE : View.GONE);
        notchSwitch.setChecked(notchEnabled);
        notchSwitch.setOnCheckedChangeListener(
                new NotchSwitchListener(
                        this, 5));
        // The notch widths allow up to three fifths of the screen width, divided before
        // multiplying: 1080 / 5 = 216, times 3 gives 648.
        notchWidthTopSeekBar.setMax(displayMetrics.widthPixels / 5 * 3);
        notchWidthTopSeekBar.setProgress(notchTopWidth);
        notchWidthTopSeekBar.setOnSeekBarChangeListener(new SliderListenerA(this, 4));
        notchWidthBottomSeekBar.setMax(displayMetrics.widthPixels / 5 * 3);
        notchWidthBottomSeekBar.setProgress(notchBottomWidth);
        notchWidthBottomSeekBar.setOnSeekBarChangeListener(new SliderListenerB(this, 0));
        notchHeightSeekBar.setMax(300);
        notchHeightSeekBar.setProgress(notchHeight);
        notchHeightSeekBar.setOnSeekBarChangeListener(new SliderListenerA(this, 0));
        notchRadiusTopSeekBar.setMax(200);
        notchRadiusTopSeekBar.setProgress(notchTopRadius);
        notchRadiusTopSeekBar.setOnSeekBarChangeListener(new SliderListenerB(this, 1));
        notchRadiusBottomSeekBar.setMax(200);
        notchRadiusBottomSeekBar.setProgress(notchBottomRadius);
        notchRadiusBottomSeekBar.setOnSeekBarChangeListener(new SliderListenerA(this, 1));

        // Builds one rounded swatch button per row of presetColors; the section is skipped when
        // the layout has no container.
        if (presetColorsContainer != null) {
            presetColorsContainer.removeAllViews();
            final DisplayMetrics dm = getResources().getDisplayMetrics();

            // Three buttons per row
            int columns = 3;
            // After 124 dp of side space is taken off the screen width, the rest is split evenly
            // across three columns, and each button is 44 dp high with 4 dp margins.
            int available = dm.widthPixels - AppUtils.dpToPx(124.0f, dm);
            int btnW = available / columns;
            int btnH = AppUtils.dpToPx(44.0f, dm);
            int margin = AppUtils.dpToPx(4.0f, dm);

            // Each row of presetColors starts and ends on the same color, so the gradient button
            // shows a closed loop.
            for (int i = 0; i < presetColors.length; i++) {
                final int[] presetColor = presetColors[i];

                FrameLayout btn = new FrameLayout(this);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = btnW;
                params.height = btnH;
                params.setMargins(margin, margin, margin, margin);
                btn.setLayoutParams(params);

                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setCornerRadius(AppUtils.dpToPx(25, dm));

                // Arrays of two or more colors become a left-to-right gradient, and a one-color
                // array becomes a flat fill.
                if (presetColor.length > 1) {
                    bg.setColors(presetColor);
                    bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    bg.setColor(presetColor[0]);
                }
                // A 1.5 dp half-transparent white outline keeps the swatch edge visible.
                bg.setStroke(AppUtils.dpToPx(1.5f, dm), 0x88FFFFFF);
                btn.setBackground(bg);

                // The label is styled but given no text, so the button shows only its gradient.
                TextView tv = new TextView(this);
                tv.setTextSize(12);
                tv.setTextColor(Color.WHITE);
                tv.setGravity(Gravity.CENTER);
                btn.addView(tv);

                // The listener gets the swatch's color array and this activity, with index 4.
                btn.setOnClickListener(new PresetSwatchListener(
                        4, this, presetColor));
                presetColorsContainer.addView(btn);
            }
        }

        // Must run after colors is set and gridView is found, since it reads both.
        buildColorViews();

        // Both buttons are handled by onClick.
        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Rebuilds the grid of color buttons from colors, sizing gridView to fit. It is public, so
     * listeners can call it again when the color list changes.
     */
    public void buildColorViews() {
        int rows;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int availableWidth = dm.widthPixels - AppUtils.dpToPx(100.0f, dm);
        // Columns are the screen width less 100 dp, divided by the 42 dp cell width.
        int columns = (int)(availableWidth / AppUtils.dpToPx(42.0f, dm));
        // The last color gets no button, since the color loops end on the same value they start
        // with; a 7-color loop shows 6 buttons.
        int buttonCount = this.colors.length - 1;
        // Rows are rounded up: 6 buttons in 5 columns give 1 remainder, so 2 rows, and the grid is
        // then 2 × 42 dp tall.
        if (buttonCount % columns == 0) {
            rows = buttonCount / columns;
        } else {
            rows = buttonCount / columns + 1;
        }
        this.gridView.rowCount = rows;
        this.gridView.columnCount = columns;
        this.gridView.requestLayout();
        ((LinearLayout.LayoutParams)this.gridView.getLayoutParams()).height =
                (int)AppUtils.dpToPx(42.0f, dm) * rows;
        // Old buttons are removed first so repeated calls never duplicate them.
        this.gridView.removeAllViews();
        for (int i = 0; i < buttonCount; i++) {
            View btnView = this.getLayoutInflater().inflate(R.layout.rgb_colors_item, null, false);
            ImageView iv = btnView.findViewById(R.id.image);
            iv.setImageDrawable(new ColorDrawable(this.colors[i]));
            // Each button's listener gets the color's index, so a tap can change that entry of
            // colors.
            iv.setOnClickListener(
                    new ColorSwatchListener(this, i, 3, iv));
            this.gridView.addView(btnView);
        }
    }

    /**
     * Done copies the edited values into the wallpaper's cfg.txt and the marquee preferences, and closes. Cancel closes without
     * saving.
     */
    @Override
    public void onClick(View view) {
        // The values are gathered into a map first and then copied into the config entry below.
        if (view.getId() == R.id.done) {
            HashMap<String, Object> map = new HashMap();
            // Colors are stored as a JSON array of ints; when colors is null the key is absent, so
            // the put below gets null and org.json removes "colors" from the entry.
            if (this.colors != null) {
                JSONArray ja = new JSONArray();
                for (int iC : this.colors) {
                    ja.put(iC);
                }
                map.put("colors", ja);
            }
            map.put("borderWidth", this.borderWidth);
            map.put("borderType", this.borderType);
            map.put("cycleTime", this.cycleTime);
            map.put("topRadius", this.topRadius);
            map.put("bottomRadius", this.bottomRadius);
            map.put("enableBreath", this.breathEnabled);
            map.put("enableNotch", this.notchEnabled);
            map.put("notchTopWidth", this.notchTopWidth);
            map.put("notchBottomWidth", this.notchBottomWidth);
            map.put("notchHeight", this.notchHeight);
            map.put("notchTopRadius", this.notchTopRadius);
            map.put("notchBottomRadius", this.notchBottomRadius);

            // The config lives in the "effect" subfolder of the wallpaper whose name newIntent
            // stored in preferences, which can differ from the intent's wallpaperName if
            // preferences changed in between.
            String wallpaperName = PreferenceUtils.getPrefs(this)
                    .getString("pref_marquee_wallpaper_name", "") + "/effect";
            String cfgPath = PathUtils.concat(
                    new StringBuilder().append(
                            AppSettings.getWallpaperDir(this, wallpaperName)),
                    File.separator, "cfg.txt");
            // A wallpaper without an effect config gets one holding just this light.
            if (!FileUtils.exists(cfgPath)) {
                // Parent folders are created before writing, since a new wallpaper may not have an
                // effect folder yet.
                new File(cfgPath).getParentFile().mkdirs();
                AppUtils.writeFile(cfgPath, "{\"effects\":[{\"effectClass\":\"rgbLightgl\"}]}");
            }
            // Preferences are saved before the file is edited, so they hold the new values even if
            // the JSON step below fails.
            saveMarqueePreferences();
            // Checked again because the write above may have failed.
            if (FileUtils.exists(cfgPath)) {
                try {
                    String cfgText = AppUtils.readFile(cfgPath);
                    JSONObject objCfg = new JSONObject(cfgText);
                    JSONArray jsonEffects = objCfg.getJSONArray("effects");
                    // Only the first entry whose effectClass is "rgbLightgl" is updated; other
                    // effects are left as they are, and a file with none is rewritten unchanged.
                    for (int i = 0; i < jsonEffects.length(); i++) {
                        JSONObject jsonEffect = jsonEffects.getJSONObject(i);
                        String effectClass = jsonEffect.optString("effectClass");
                        if ("rgbLightgl".equals(effectClass)) {
                            jsonEffect.put("colors", map.get("colors"));
                            jsonEffect.put("borderWidth", map.get("borderWidth"));
                            jsonEffect.put("borderType", map.get("borderType"));
                            jsonEffect.put("cycleTime", map.get("cycleTime"));
                            jsonEffect.put("topRadius", map.get("topRadius"));
                            jsonEffect.put("bottomRadius", map.get("bottomRadius"));
                            jsonEffect.put("enableBreath", map.get("enableBreath"));
                            jsonEffect.put("enableNotch", map.get("enableNotch"));
                            jsonEffect.put("notchTopWidth", map.get("notchTopWidth"));
                            jsonEffect.put("notchBottomWidth", map.get("notchBottomWidth"));
                            jsonEffect.put("notchHeight", map.get("notchHeight"));
                            jsonEffect.put("notchTopRadius", map.get("notchTopRadius"));
                            jsonEffect.put("notchBottomRadius", map.get("notchBottomRadius"));
                            break;
                        }
                    }
                    // Runs only if parsing succeeded; a JSON or other error is printed and leaves
                    // the file as it was.
                    AppUtils.writeFile(cfgPath, objCfg.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The activity closes on Done whether saving worked or not.
            finish();
        } else if (view.getId() == R.id.cancel) {
            finish();
        }
    }

    /** Keeps the values shown in the marquee preferences, which the screen reads for an item kept there. */
    public void saveMarqueePreferences() {
        // Joins colors with commas and no spaces, so {1, 2, 3} is stored as "1,2,3".
        StringBuilder joined = new StringBuilder();
        for (int color : colors) {
            joined.append(joined.length() == 0 ? "" : ",").append(color);
        }
        // Written with apply, so the save happens in the background; onCreate reads these keys
        // back when the item is read from preferences.
        PreferenceUtils.getPrefs(this).edit()
                .putString("pref_marquee_colors", joined.toString())
                .putInt("pref_marquee_border_type", borderType)
                .putInt("pref_marquee_border_width", borderWidth)
                .putInt("pref_marquee_top_radius", topRadius)
                .putInt("pref_marquee_bottom_radius", bottomRadius)
                .putInt("pref_marquee_cycle_time", cycleTime)
                .putBoolean("pref_marquee_breath_enable", breathEnabled)
                .putBoolean("pref_marquee_notch_enable", notchEnabled)
                .putInt("pref_marquee_notch_top_width", notchTopWidth)
                .putInt("pref_marquee_notch_bottom_width", notchBottomWidth)
                .putInt("pref_marquee_notch_height", notchHeight)
                .putInt("pref_marquee_notch_top_radius", notchTopRadius)
                .putInt("pref_marquee_notch_bottom_radius", notchBottomRadius)
                .apply();
    }

    /**
     * Empty on purpose of the shown code: the back key does nothing, so only Done or Cancel can
     * close the screen.
     */
    @Override
    public final void onBackPressed() {
    }

    // Factory
    public static Intent newIntent(Context context, WallpaperItem wallpaperItem, ArrayList<LiveEffectItem> currentEffects) {
        // Builds the launch intent for a wallpaper, storing its name in preferences, which onClick
        // reads to find cfg.txt.
        Intent intent = new Intent(context, RGBLightGLSettingActivity.class);
        String wallpaperName = wallpaperItem.name;
        PreferenceUtils.putString(
                PreferenceUtils.getPrefs(context), "pref_marquee_wallpaper_name", wallpaperName);
        RGBLightGLItem item = null;
        // Takes the first RGBLightGLItem among the current effects; with none, the extra is null
        // and onCreate falls back to the stored item.
        for (LiveEffectItem effect : currentEffects) {
            if (effect instanceof RGBLightGLItem) {
                item = (RGBLightGLItem)effect;
                break;
            }
        }
        // The wallpaper name goes in both the intent and preferences: onCreate uses the intent
        // copy for the background video, and onClick uses the stored copy.
        intent.putExtra("extra_rgb_light_item", item);
        intent.putExtra("wallpaperName", wallpaperItem.name);
        return intent;
    }
}
