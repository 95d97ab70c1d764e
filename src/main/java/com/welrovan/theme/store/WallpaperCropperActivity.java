/*
 * Decodes the image named by the "path" extra and shows it in a CropView, with Reset and Set as
 * two equal buttons below. Taps on Set go to the crop view itself, and taps on Reset go to a
 * ClickDispatcher2.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.wallpaperpicker.CropView;
import com.model.x.launcher.R;

import unnamed.ClickDispatcher2;

/**
 * Crops a kept wallpaper (the "path" extra) to the screen's shape: the image with its crop frame,
 * a Reset that shows the whole image and the frame at its start again, and Set.
 */
public class WallpaperCropperActivity extends Activity {
    public ImageView previewImage;
    public Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        // With no extra, or a file BitmapFactory cannot decode, the bitmap is null and the view
        // shows no image.
        sourceBitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        CropView cropView = new CropView(this);
        // The crop view itself is the image kept in previewImage.
        previewImage = cropView;
        previewImage.setImageBitmap(sourceBitmap);
        Button resetButton = new Button(this);
        resetButton.setText(R.string.crop_reset);
        resetButton.setOnClickListener(new ClickDispatcher2(this, 11));
        Button setButton = new Button(this);
        setButton.setText(R.string.wallpaper_set);
        setButton.setOnClickListener(cropView);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(resetButton, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(setButton, new LinearLayout.LayoutParams(0, -2, 1f));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 gives the image all the height the buttons leave.
        root.addView(previewImage, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(buttons);
        setContentView(root);
    }
}
