package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActionReceiver;
import unnamed.DelayedTask;
import unnamed.LocalThemeInfo;
import unnamed.WallpaperLocalItemLongClickListener;

/**
 * The store's tab of kept wallpapers, after a first tile for the built-in one (item id 0); a tap
 * crops and sets a kept wallpaper or sets the built-in one, a long press on a kept wallpaper offers
 * to delete it.
 */
public final class WallpaperLocalView extends TabView implements AdapterView.OnItemClickListener {
    public final Context context;
    public ArrayList<File> localWallpapers = new ArrayList<>();
    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return localWallpapers.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : localWallpapers.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tile = convertView != null ? (TextView) convertView : new TextView(context);
            File file = (File) getItem(position);
            tile.setText(file == null ? context.getString(R.string.wallpaper_built_in) : file.getName());
            tile.setTag(file);
            return tile;
        }
    };

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemLongClickListener(new WallpaperLocalItemLongClickListener(this));
        grid.setOnItemClickListener(this);
        addView(grid);
    }

    /**
     * Opens the tapped kept wallpaper's crop screen, or sets the built-in one again; the list is
     * read anew once the wallpaper has changed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View tile, int position, long id) {
        if (receiver == null) {
            receiver = new ActionReceiver(this, 23);
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        }
        if (id != 0) {
            context.startActivity(new Intent(context, WallpaperCropperActivity.class).putExtra("path", ((File) tile.getTag()).getPath()));
            return;
        }
        try {
            WallpaperManager.getInstance(context).clear();
        } catch (IOException e) {
            Toast.makeText(context, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Lists the kept wallpapers by name, after copying in the wallpapers of installed theme apps. */
    @Override
    public void refreshData() {
        new DelayedTask(this, 22).run();
        File[] files = WallpaperSetActivity.localDir(context).listFiles();
        localWallpapers = new ArrayList<>(files != null ? Arrays.asList(files) : new ArrayList<>());
        localWallpapers.sort(null);
        adapter.notifyDataSetChanged();
    }

    /** Theme apps of other launchers whose wallpapers are copied among the kept ones. */
    public ArrayList<LocalThemeInfo> themeInfos;

    /** Lists each resolved theme app once; its wallpaper goes to the kept wallpapers' folder. */
    public void addThemes(PackageManager packageManager, List<ResolveInfo> resolved) {
        for (ResolveInfo info : resolved) {
            String packageName = info.activityInfo.packageName;
            boolean listed = false;
            for (LocalThemeInfo theme : themeInfos) {
                listed |= theme.packageName.equals(packageName);
            }
            if (!listed) {
                File file = new File(WallpaperSetActivity.localDir(context), packageName + ".jpg");
                file.getParentFile().mkdirs();
                themeInfos.add(new LocalThemeInfo(packageName, file.getPath()));
            }
        }
    }

    /** The one-shot receiver waiting for the next wallpaper change; null once it has run. */
    public BroadcastReceiver receiver;
}
