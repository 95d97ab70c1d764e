package com.welrovan.theme.store;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import unnamed.DownloadTarget;
import unnamed.PurchaseState;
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
        // Bought when billing reports the Prime purchase; its stand-in reports none.
        isPurchased = PurchaseState.get(this).isPurchased();
        themeInfo.likeCount = getIntent().getIntExtra("theme_like", 0);
        android.widget.LinearLayout likeRow = new android.widget.LinearLayout(this);
        likeIconView = new android.widget.ImageView(this);
        likeCountView = new android.widget.TextView(this);
        likeRow.addView(likeIconView);
        likeRow.addView(likeCountView);
        likeCount = com.welrovan.theme.ThemeLikeStore.getLikeCount(this, themeInfo.likeCount, themeInfo.name);
        liked = com.welrovan.theme.ThemeLikeStore.isLiked(this, themeInfo.name);
        likeCountView.setText(String.valueOf(likeCount));
        likeIconView.setImageResource(liked ? com.model.x.launcher.R.drawable.ic_love_selected : com.model.x.launcher.R.drawable.ic_love);
        likeRow.setOnClickListener(new unnamed.ClickDispatcher2(this, 9));
        setContentView(likeRow);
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

    /** The theme shown (the same object as themeInfo), its like count as last read, and whether the user likes it. */
    public final ThemeInfo theme = themeInfo;
    public int likeCount;
    public boolean liked;
    public android.widget.TextView likeCountView;
    public android.widget.ImageView likeIconView;
}
