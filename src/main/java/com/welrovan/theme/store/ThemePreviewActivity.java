package com.welrovan.theme.store;

import unnamed.ThemeItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.compat.UserHandleCompat;

import java.io.File;
import java.util.ArrayList;

import unnamed.TaskRunnable3;
import unnamed.ThemeGridAdapter;
import unnamed.ThemePreviewEntry;

/** A theme's icon preview: the apps of previewItems drawn with the theme's icons, four a row. */
public class ThemePreviewActivity extends Activity {
    /** The entries shown; shared, so the loader fills it before the screen opens. */
    public static ArrayList previewItems = new ArrayList();

    /** Fills previewItems with the launcher's apps, their icons drawn for the theme's package. */
    public static void loadPreview(Context context, String themePackage) {
        previewItems.clear();
        IconCache icons = new IconCache(context, themePackage);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            Intent app = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            previewItems.add(new ThemePreviewEntry(String.valueOf(info.loadLabel(context.getPackageManager())), icons.getIcon(app, UserHandleCompat.myUserHandle())));
        }
    }
    public DisplayMetrics dm;
    public RecyclerView previewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dm = getResources().getDisplayMetrics();
        // A theme's downloaded wallpapers are kept as its wallpaper previews.
        if (getIntent().hasExtra("theme_id")) {
            new TaskRunnable3(this, 22).run();
        }
        previewList = new RecyclerView(this);
        ThemeGridAdapter adapter = new ThemeGridAdapter(this, this);
        previewList.setLayoutManager((GridLayoutManager) adapter.container);
        previewList.setAdapter(adapter);
        setContentView(previewList);
    }

    private ThemeItem themeItem;

    /** The theme previewed, named by the "theme_id" extra. */
    public ThemeItem getThemeItem() {
        if (themeItem == null) {
            themeItem = new ThemeItem();
            themeItem.themeId = getIntent().getStringExtra("theme_id");
        }
        return themeItem;
    }

    /** The theme's preview image file ("preview_file" extra) and the preview already decoded, if any. */
    public Bitmap previewBitmap;

    public File getPreviewFile() {
        return new File(String.valueOf(getIntent().getStringExtra("preview_file")));
    }
}
