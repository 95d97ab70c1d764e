package com.android.wallpaperpicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.model.x.launcher.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.RequestHolder;
import unnamed.TaskRunnable4;

/**
 * Crops a picked image (the intent's data) to a wallpaper: the image with its crop frame and Set.
 * The image is read off the main thread; a spinner shows if the read (currentRequest) takes long.
 */
public class WallpaperCropActivity extends Activity implements Runnable {
    public RequestHolder currentRequest;
    public View progressView;
    public ImageView cropView;
    private Bitmap loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        CropView crop = new CropView(this);
        cropView = crop;
        frame.addView(cropView);
        progressView = new ProgressBar(this);
        progressView.setVisibility(View.INVISIBLE);
        frame.addView(progressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button setButton = new Button(this);
        setButton.setText(R.string.wallpaper_set);
        setButton.setOnClickListener(crop);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(frame, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(setButton);
        setContentView(root);
        currentRequest = new RequestHolder();
        cropView.postDelayed(new TaskRunnable4(23, this, currentRequest), 300);
        new Thread(this).start();
    }

    /** Off the main thread: reads the picked image; then shows it, and the spinner stops. */
    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            currentRequest = null;
            progressView.setVisibility(View.INVISIBLE);
            cropView.setImageBitmap(loaded);
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            loaded = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            loaded = null;
        }
        runOnUiThread(this);
    }
}
