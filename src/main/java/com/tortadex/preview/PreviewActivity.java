package com.tortadex.preview;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jallevia.launcher.PrimeActivityShow;
import com.lib.request.Request;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.BinderHolder;
import unnamed.FileUtils;
import unnamed.LoaderState;
import unnamed.PreviewLoadListener;
import unnamed.PrimeManager;
import unnamed.ProgressButton;

/**
 * Previews a live wallpaper effect (the "effect" extra; "gl" marks the GL renderer). Apply picks
 * the matching live wallpaper service; a rewarded effect is applied as soon as the reward comes.
 * With a "wallpaper" extra not yet downloaded, the button first downloads its files.
 */
public class PreviewActivity extends Activity {
    public boolean isGlWallpaper;
    public boolean rewarded;
    public String effect;
    public WallpaperItem wallpaperItem;
    public ProgressButton progressButton;
    public View loadingView;
    public LiveEffectGLSurfaceView surfaceEffectView;
    public LiveEffectGLSurfaceView effectView;
    public boolean isDownloading;
    public boolean needsRelayout;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGlWallpaper = getIntent().getBooleanExtra("gl", false);
        effect = getIntent().getStringExtra("effect");
        wallpaperItem = getIntent().getParcelableExtra("wallpaper");
        FrameLayout root = new FrameLayout(this);
        surfaceEffectView = new LiveEffectGLSurfaceView(this, null);
        effectView = new LiveEffectGLSurfaceView(this, null);
        loadingView = new ProgressBar(this);
        loadingView.setVisibility(View.GONE);
        progressButton = new ProgressButton(this);
        progressButton.setText(android.R.string.ok);
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wallpaperItem == null || wallpaperItem.isDownloaded) {
                    applyEffect();
                } else if (wallpaperItem.isPrime && !PrimeManager.getInstance(PreviewActivity.this).getPrimeInfo(PreviewActivity.this, true).isPrime) {
                    // A Prime wallpaper needs Prime before it downloads; without it the Prime screen opens.
                    startActivity(new Intent(PreviewActivity.this, PrimeActivityShow.class));
                } else {
                    downloadPreview(wallpaperItem.name, true);
                }
            }
        });
        root.addView(surfaceEffectView);
        root.addView(effectView);
        root.addView(loadingView);
        root.addView(progressButton);
        setContentView(root);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The effect view is laid out again after the screen comes back.
        needsRelayout = true;
    }

    /** Saves the effect for the wallpaper service and sets that service as the live wallpaper. */
    public void applyEffect() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pref_live_effect", effect).apply();
        applyLiveWallpaper(isGlWallpaper);
    }

    /** Opens the system's live wallpaper confirmation for the GL or the plain service. */
    public void applyLiveWallpaper(boolean gl) {
        applyLiveWallpaper(this, gl);
    }

    /** The confirmation's result: BinderHolder 12 shows the preview anew. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APPLY) {
            new BinderHolder(this, 12).onResult(data);
        }
    }

    public static final int REQUEST_APPLY = 7;

    /** Asks the system to set the GL or plain live wallpaper service; the activity hears the result. */
    public static void applyLiveWallpaper(Activity activity, boolean gl) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(packageName, packageName + (gl ? ".GlLiveWallpaperServices" : ".LiveWallpaperServices")));
        try {
            activity.startActivityForResult(intent, REQUEST_APPLY);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        }
    }

    /** The wallpaper counts as downloaded once its folder holds the files. */
    public void refreshWallpaper() {
        wallpaperItem.isDownloaded = new File(wallpaperItem.localPath).isDirectory();
    }

    /**
     * Downloads the wallpaper's preview and file into its folder on a worker thread; the listener
     * hears progress, failure or the saved paths on the main thread. apply: select it when done.
     */
    public void downloadPreview(String name, boolean apply) {
        isDownloading = true;
        progressButton.setClickable(false);
        loadingView.setVisibility(View.VISIBLE);
        PreviewLoadListener listener = new LoaderState(this, name, apply);
        ArrayList<String> urls = new ArrayList<>();
        for (String url : new String[]{wallpaperItem.previewPath, wallpaperItem.filePath}) {
            if (url != null) {
                urls.add(url);
            }
        }
        File dir = new File(AppSettings.getWallpaperDir(this, name));
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> files = new ArrayList<>();
                try {
                    dir.mkdirs();
                    byte[] buffer = new byte[8192];
                    for (int i = 0; i < urls.size(); i++) {
                        URLConnection connection = new URL(urls.get(i)).openConnection();
                        long total = connection.getContentLengthLong();
                        File file = new File(dir, Uri.parse(urls.get(i)).getLastPathSegment());
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            long done = 0;
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                                done += n;
                                // Each file is an equal share of the percent shown.
                                int progress = (int) ((i * 100 + (total > 0 ? done * 100 / total : 0)) / urls.size());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(progress);
                                    }
                                });
                            }
                        }
                        files.add(file.getAbsolutePath());
                        // The wallpaper's zip holds its effect folder (effect/cfg.txt) and media.
                        if (file.getName().endsWith(".zip")) {
                            try (InputStream in = new FileInputStream(file)) {
                                Request.unzip(in, dir);
                            }
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoaded(files);
                        }
                    });
                } catch (IOException e) {
                    // Nothing of a failed download is kept: the folder would count as downloaded.
                    FileUtils.deleteRecursive(dir.getPath());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError();
                        }
                    });
                }
            }
        }).start();
    }
}
