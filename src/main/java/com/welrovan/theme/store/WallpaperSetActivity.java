package com.welrovan.theme.store;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jallevia.launcher.PrimeActivityShow;
import com.model.x.launcher.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.ContextDbHolder;
import unnamed.PrimeManager;
import unnamed.SavedWallpaperDbHelper;
import unnamed.WallpaperItem;
import unnamed.WallpaperSetCallback;
import unnamed.WallpaperSetListener;
import unnamed.WallpaperUtils;

/**
 * A store wallpaper's preview (or a picked image's, the intent's data) with a button that
 * downloads it, keeps it, sets it as wallpaper and saves it among the wallpaper picker's saved ones.
 */
public final class WallpaperSetActivity extends Activity {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_NAME = "extra_name";
    public static final int RESULT_SET = 0;
    public static final int RESULT_FAILED = 1;

    /** Opens a store wallpaper's set screen; a Prime one needs Prime (PrimeManager), else the Prime screen opens. */
    public static void start(Context context, WallpaperItem item) {
        if (item.isPrime && !PrimeManager.getInstance(context).getPrimeInfo(context, true).isPrime) {
            context.startActivity(new Intent(context, PrimeActivityShow.class));
            return;
        }
        context.startActivity(new Intent(context, WallpaperSetActivity.class)
                .putExtra(EXTRA_URL, item.imageUrl).putExtra(EXTRA_NAME, item.name));
    }

    /** Where downloaded wallpapers are kept. */
    public static File localDir(Context context) {
        return new File(context.getFilesDir(), "wallpapers");
    }

    public Button setButton;
    /** Marks the wallpaper ready to apply. */
    public boolean setReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setButton = new Button(this);
        setButton.setText(R.string.wallpaper_set);
        layout.addView(setButton);
        setContentView(layout);
        if (getIntent().getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
                preview.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException | RuntimeException e) {
                // no preview; Set reports the failure
            }
        } else {
            Glide.with(this).load(url).into(preview);
        }
        WallpaperSetListener listener = new WallpaperSetCallback(this);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButton.setEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(download(url, getIntent().getStringExtra(EXTRA_NAME)));
                    }
                }).start();
            }
        });
    }

    /**
     * Downloads the image (or copies the picked one, the intent's data) into the local folder and
     * sets it; runs off the UI thread.
     */
    int download(String url, String name) {
        Uri picked = getIntent().getData();
        File file = new File(localDir(this), (picked != null ? new File(String.valueOf(picked.getLastPathSegment())).getName() : name) + ".jpg");
        if (!(picked != null ? copy(picked, file) : WallpaperUtils.download(url, file))) {
            return RESULT_FAILED;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                file.delete();
                return RESULT_FAILED;
            }
            WallpaperManager.getInstance(this).setBitmap(bitmap);
            // The wallpaper picker offers it among its saved ones.
            new ContextDbHolder(this, new SavedWallpaperDbHelper(this)).saveItem(localDir(this).getName() + "/" + file.getName(), bitmap);
            return RESULT_SET;
        } catch (IOException | IllegalArgumentException e) {
            file.delete();
            return RESULT_FAILED;
        }
    }

    /** Copies the picked image into file; false, with no file left, when that fails. */
    private boolean copy(Uri picked, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            file.delete();
            return false;
        }
    }

    /** On the UI thread: a set wallpaper closes the screen; a failure lets the user try again. */
    public void onWallpaperSet(int result) {
        if (result == RESULT_SET) {
            Toast.makeText(this, R.string.wallpaper_set_done, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Toast.makeText(this, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
        setButton.setEnabled(true);
    }
}
