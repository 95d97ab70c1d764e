package com.welrovan.theme.store;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.ThemeLikeStore;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.DownloadTarget;
import unnamed.PurchaseState;
import unnamed.ThemeInfo;
import unnamed.ThemePaths;

/**
 * A store theme's page: its cover (a tap opens its screenshots and more themes), its likes, its
 * icon preview and the button that downloads the theme package, then applies it. What the opener
 * does not hand over is read from the store's config.
 */
public class ThemeDownloadActivity extends Activity implements DownloadTarget, View.OnClickListener {
    public ThemeInfo themeInfo = new ThemeInfo();
    public boolean isPurchased;
    public long downloadId = -1;
    public DownLoadButton downloadButton;
    public ImageView coverView;
    public TextView iconsButton;
    /** The theme as the config lists it. */
    public JSONObject config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeInfo.name = getIntent().getStringExtra("theme_name");
        config = ThemeConfigService.findTheme(themeInfo.name);
        themeInfo.packageName = getIntent().getStringExtra("theme_package");
        themeInfo.downloadUrl = getIntent().hasExtra("theme_url") ? getIntent().getStringExtra("theme_url") : config.optString("zip_url", null);
        // A Prime theme (the config's prime_tag 1) goes through the purchase gate; a free one downloads.
        themeInfo.isAvailable = config.optInt("prime_tag") == 1;
        // Bought when billing reports the Prime purchase; its stand-in reports none.
        isPurchased = PurchaseState.get(this).isPurchased();
        themeInfo.likeCount = getIntent().getIntExtra("theme_like", config.optInt("theme_like"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        coverView = new ImageView(this);
        coverView.setOnClickListener(this);
        JSONArray previews = config.optJSONArray("theme_preview");
        if (previews != null) {
            Glide.with(this).load(previews.optString(0)).into(coverView);
        }
        root.addView(coverView, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout likeRow = new LinearLayout(this);
        likeIconView = new ImageView(this);
        likeCountView = new TextView(this);
        likeRow.addView(likeIconView);
        likeRow.addView(likeCountView);
        likeCount = ThemeLikeStore.getLikeCount(this, themeInfo.likeCount, themeInfo.name);
        liked = ThemeLikeStore.isLiked(this, themeInfo.name);
        likeCountView.setText(String.valueOf(likeCount));
        likeIconView.setImageResource(liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        likeRow.setOnClickListener(new ClickDispatcher2(this, 9));
        root.addView(likeRow);
        iconsButton = new TextView(this);
        iconsButton.setText(R.string.theme_icons);
        iconsButton.setOnClickListener(this);
        root.addView(iconsButton);
        categoryView = new TextView(this);
        ArrayList<String> categories = urls("category_name");
        categoryView.setText(categories.isEmpty() ? null : categories.get(0));
        categoryView.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        categoryView.setOnClickListener(this);
        root.addView(categoryView);
        downloadButton = new DownLoadButton(this, null);
        downloadButton.downloadTarget = this;
        downloadButton.setMode(packageFile().exists() ? 2 : 0);
        downloadButton.setOnClickListener(new ClickDispatcher(downloadButton, 7));
        root.addView(downloadButton);
        setContentView(root);
    }

    /** The theme's first category, which opens the category's themes. */
    public TextView categoryView;

    /**
     * The cover opens the theme's screenshots and more themes; the category, its themes; the icons
     * row, its icon preview.
     */
    @Override
    public void onClick(View view) {
        if (view == coverView) {
            startActivity(new Intent(this, ThemeDetailActivity.class).putExtra("theme_name", themeInfo.name)
                    .putStringArrayListExtra(ThemeDetailActivity.EXTRA_PREVIEWS, urls("theme_preview"))
                    .putStringArrayListExtra(ThemeDetailActivity.EXTRA_PREVIEWS_919, urls("theme_preview_9-19")));
        } else if (view == categoryView) {
            startActivity(new Intent(this, ThemeEachCategoryActivity.class)
                    .putExtra(ThemeEachCategoryActivity.EXTRA_CATEGORY, categoryView.getText().toString()));
        } else {
            ThemePreviewActivity.loadPreview(this, themeInfo.packageName);
            startActivity(new Intent(this, ThemePreviewActivity.class).putExtra("theme_id", themeInfo.name)
                    .putExtra("theme_package", themeInfo.packageName));
        }
    }

    private ArrayList<String> urls(String key) {
        ArrayList<String> urls = new ArrayList<>();
        JSONArray array = config.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            urls.add(array.optString(i));
        }
        return urls;
    }

    /** Where the theme is downloaded to: its zip among the downloaded themes, which My themes lists. */
    File packageFile() {
        return new File(ThemePaths.themeDir, themeInfo.name + ".zip");
    }

    /** Queues the theme's zip with the system download manager. */
    @Override
    public void startDownload() {
        if (TextUtils.isEmpty(themeInfo.downloadUrl)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(themeInfo.downloadUrl))
                .setTitle(themeInfo.name)
                .setDestinationUri(Uri.fromFile(packageFile()));
        downloadId = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        downloadButton.setMode(1);
    }

    /** Download state of the theme shown: 0 none, 1 downloading, 2 downloaded. */
    public static int sState;

    /** The theme shown (the same object as themeInfo), its like count as last read, and whether the user likes it. */
    public final ThemeInfo theme = themeInfo;
    public int likeCount;
    public boolean liked;
    public TextView likeCountView;
    public ImageView likeIconView;
}
