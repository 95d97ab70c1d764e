/*
 * Builds a vertical screen with a horizontal preview carousel above a grid of other themes.
 * Preview URLs are copied from the extras into a ThemeDataBean that getThemeData exposes. The grid
 * lists every configured theme except the one whose theme_name matches the extra.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ThemeDataBean;
import unnamed.ThemeItem;
import unnamed.ThemeListAdapter;
import unnamed.ThemePreviewAdapter;

/** A store theme's detail page: its screenshot carousel, then a grid of the config's other themes. */
public class ThemeDetailActivity extends Activity {
    /** Extras: the theme's preview URLs (the cover first) and its full-screen (9:19) ones. */
    public static final String EXTRA_PREVIEWS = "theme_previews";
    public static final String EXTRA_PREVIEWS_919 = "theme_previews_919";

    private final ThemeDataBean themeData = new ThemeDataBean();
    public RecyclerView previewList;
    /** More store themes, shown under the screenshots. */
    public final ArrayList<ThemeItem> themes = new ArrayList<>();
    public RecyclerView themeGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> previews = getIntent().getStringArrayListExtra(EXTRA_PREVIEWS);
        ArrayList<String> previews919 = getIntent().getStringArrayListExtra(EXTRA_PREVIEWS_919);
        // Each extra may be missing; then its list in themeData stays empty.
        if (previews != null) {
            themeData.previewUrls.addAll(previews);
        }
        if (previews919 != null) {
            themeData.previewUrls919.addAll(previews919);
        }
        for (JSONObject theme : ThemeConfigService.themes()) {
            // optString gives "" for a missing key. If the theme_name extra is absent,
            // equals(null) is false and every configured theme is added.
            if (!theme.optString("theme_name").equals(getIntent().getStringExtra("theme_name"))) {
                themes.add(ThemeConfigService.toItem(theme));
            }
        }
        previewList = new RecyclerView(this);
        previewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        previewList.setAdapter(new ThemePreviewAdapter(this, this));
        ThemeListAdapter themeAdapter = new ThemeListAdapter(this, this);
        themeGrid = new RecyclerView(this);
        // The grid takes its layout manager from its adapter.
        themeGrid.setLayoutManager(themeAdapter.layoutManager);
        themeGrid.setAdapter(themeAdapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The order added puts the carousel above the grid.
        root.addView(previewList);
        root.addView(themeGrid);
        setContentView(root);
    }

    /**
     * Returns the same bean that onCreate filled, not a copy.
     */
    public final ThemeDataBean getThemeData() {
        return themeData;
    }
}
