package com.jallevia.widget.rahmen;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AppListState;
import unnamed.CropView;

/** Crops a photo into the photo-frame widget's mask and frame. */
public class CropPhotoActivity extends Activity {
    public CropView cropView;
    public int maskResId;
    public int frameResId;
    public AppListState photoInfo = new AppListState();
    public PhotoStore photoStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropView = new CropView(this);
        setContentView(cropView);
        maskResId = getIntent().getIntExtra("mask_res_id", 0);
        frameResId = getIntent().getIntExtra("frame_res_id", 0);
        photoStore = new PhotoStore(this, getIntent().getIntExtra("appWidgetId", 0));
        photoInfo = photoStore.load();
    }
}
