package com.welrovan.theme.store;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import unnamed.DownloadTarget;
import unnamed.ThemeInfo;

/** A store theme's page: downloads the theme package, then applies it. */
public class ThemeDownloadActivity extends Activity implements DownloadTarget {
    public ThemeInfo themeInfo = new ThemeInfo();
    public boolean isPurchased;
    public long downloadId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeInfo.packageName = getIntent().getStringExtra("theme_package");
        themeInfo.name = getIntent().getStringExtra("theme_name");
        themeInfo.downloadUrl = getIntent().getStringExtra("theme_url");
        themeInfo.isAvailable = themeInfo.downloadUrl != null;
    }

    /** Queues the theme package with the system download manager. */
    @Override
    public void startDownload() {
        if (themeInfo.downloadUrl == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(themeInfo.downloadUrl))
                .setTitle(themeInfo.name)
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, themeInfo.packageName + ".apk");
        downloadId = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }

    /** Download state of the theme shown: 0 none, 1 downloading, 2 downloaded. */
    public static int sState;
}
