package com.liblauncher.wallpaperwall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RadioButton;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ClickDispatcher4;
import unnamed.ClickHandler;
import unnamed.PreferenceUtils;
import unnamed.RequestLauncher;
import unnamed.TypedRecyclerAdapter;

/** Wallpaper wall guide: how often the wall changes the wallpaper (an hour, twelve hours, a day). */
public class WallpaperWallGuideActivity extends Activity {
    /** The interval row last chosen. */
    public static int sSelectedIndex;
    public LinearLayout intervalsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPhotosLauncher = new RequestLauncher(this, REQUEST_PICK_PHOTOS);
        wallpapers.clear();
        wallpapers.addAll(loadPhotos(this));
        intervalsView = new LinearLayout(this);
        intervalsView.setOrientation(LinearLayout.VERTICAL);
        String[] labels = getResources().getStringArray(R.array.wallpaper_wall_intervals);
        for (int i = 0; i < labels.length; i++) {
            RadioButton row = new RadioButton(this);
            row.setText(labels[i]);
            row.setOnClickListener(new ClickHandler(this, i, 4));
            intervalsView.addView(row);
        }
        // Below the intervals: the photos (after an add tile) and the button that sets the wall.
        photosView = new RecyclerView(this);
        photosView.setLayoutManager(new GridLayoutManager(3));
        photosView.setAdapter(new TypedRecyclerAdapter(this, 6));
        Button setButton = new Button(this);
        setButton.setText(android.R.string.ok);
        setButton.setOnClickListener(new ClickDispatcher4(this, 27));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(intervalsView);
        root.addView(photosView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(setButton);
        setContentView(root);
        updateSelection(sSelectedIndex);
    }

    /** Checks the chosen interval's row only. */
    public void updateSelection(int position) {
        sSelectedIndex = position;
        for (int i = 0; i < intervalsView.getChildCount(); i++) {
            ((RadioButton) intervalsView.getChildAt(i)).setChecked(i == position);
        }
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
