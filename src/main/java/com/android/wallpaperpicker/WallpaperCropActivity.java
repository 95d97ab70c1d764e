package com.android.wallpaperpicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import unnamed.RequestHolder;

/**
 * Crops an image to a wallpaper: shows the image with a progress spinner while the current load
 * request (currentRequest) runs.
 */
public class WallpaperCropActivity extends Activity {
    public RequestHolder currentRequest;
    public View progressView;
    public ImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        cropView = new ImageView(this);
        cropView.setImageURI(getIntent().getData());
        root.addView(cropView);
        progressView = new ProgressBar(this);
        progressView.setVisibility(View.INVISIBLE);
        root.addView(progressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
    }
}
