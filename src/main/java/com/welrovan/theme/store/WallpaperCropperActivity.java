package com.welrovan.theme.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/** Crops a picked wallpaper: shows the source image (the "path" extra) in its preview. */
public class WallpaperCropperActivity extends Activity {
    public ImageView previewImage;
    public Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        sourceBitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        previewImage = new ImageView(this);
        previewImage.setImageBitmap(sourceBitmap);
        previewImage.setOnClickListener(new unnamed.ClickDispatcher2(this, 11));
        setContentView(previewImage);
    }
}
