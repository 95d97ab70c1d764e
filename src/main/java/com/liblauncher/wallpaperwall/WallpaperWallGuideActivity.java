package com.liblauncher.wallpaperwall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ClickDispatcher4;
import unnamed.ClickHandler;
import unnamed.LauncherPrefs;
import unnamed.PreferenceUtils;
import unnamed.RequestLauncher;
import unnamed.TypedRecyclerAdapter;
import unnamed.WallpaperSettingsBinding;

/**
 * Wallpaper wall guide: the wall's photos (after an add tile), how often the wall changes the
 * wallpaper (an hour, twelve hours, a day; the stored choice) and the button that sets the wall.
 */
public class WallpaperWallGuideActivity extends Activity {
    /** The interval row last chosen. */
    public static int sSelectedIndex;
    public WallpaperSettingsBinding binding;
    public TextView[] intervalRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPhotosLauncher = new RequestLauncher(this, REQUEST_PICK_PHOTOS);
        wallpapers.clear();
        wallpapers.addAll(loadPhotos(this));
        binding = new WallpaperSettingsBinding(getLayoutInflater().inflate(R.layout.wallpaper_auto_change_settings, null));
        setContentView(binding.getRoot());
        intervalRows = new TextView[] {binding.freq1hView, binding.freq12hView, binding.freq24hView};
        String[] labels = getResources().getStringArray(R.array.wallpaper_wall_intervals);
        for (int i = 0; i < labels.length; i++) {
            intervalRows[i].setText(labels[i]);
            intervalRows[i].setOnClickListener(new ClickHandler(this, i, 4));
        }
        photosView = binding.selectImageList;
        photosView.setLayoutManager(new GridLayoutManager(this, 3));
        photosView.setAdapter(new TypedRecyclerAdapter(this, 6));
        binding.setWallpaperButton.setOnClickListener(new ClickDispatcher4(this, 27));
        long interval = interval(this);
        updateSelection(interval == 43200000L ? 1 : interval == 86400000L ? 2 : 0);
    }

    /** Marks the chosen interval's row only. */
    public void updateSelection(int position) {
        sSelectedIndex = position;
        for (int i = 0; i < intervalRows.length; i++) {
            intervalRows[i].setSelected(i == position);
        }
    }

    /** The interval chosen in milliseconds, as the interval rows store it; an hour by default. */
    public static long interval(Context context) {
        return LauncherPrefs.getInstance(context).getPrefs("wallpaper_wall_prefs").getLong("interval_times", 3600000L);
    }

    public static final int REQUEST_PICK_PHOTOS = 1003;
    public static final String PREF_PHOTOS = "pref_wallpaper_wall_photos";
    /** The photos the wall shows in turn, as uris; the list shown after the add tile. */
    public final ArrayList<String> wallpapers = new ArrayList<>();
    /** The same list: the photos selected for the wall. */
    public final ArrayList<String> selectedPhotos = wallpapers;
    public RequestLauncher pickPhotosLauncher;
    public RecyclerView photosView;

    /** The saved photos of the wall, one uri per line. */
    public static ArrayList<String> loadPhotos(Context context) {
        ArrayList<String> photos = new ArrayList<>();
        for (String uri : PreferenceUtils.getPrefs(context).getString(PREF_PHOTOS, "").split("\n")) {
            if (!uri.isEmpty()) {
                photos.add(uri);
            }
        }
        return photos;
    }

    /** Adds the picked photos (one or several) and saves the list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_PHOTOS || resultCode != RESULT_OK || data == null) {
            return;
        }
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                addPhoto(data.getClipData().getItemAt(i).getUri());
            }
        } else {
            addPhoto(data.getData());
        }
        PreferenceUtils.getPrefs(this).edit().putString(PREF_PHOTOS, String.join("\n", wallpapers)).apply();
        photosView.getAdapter().notifyDataSetChanged();
    }

    private void addPhoto(Uri uri) {
        if (uri != null && !wallpapers.contains(uri.toString())) {
            wallpapers.add(uri.toString());
        }
    }
}
