package com.gallery.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/** Picks videos, at most maxSelectCount; the chosen ones go back to the caller as a list of Uris. */
public class VideoSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    public static final ArrayList videoList = new ArrayList();
    public final ArrayList selectedVideos = new ArrayList();
    public int maxSelectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectCount = getIntent().getIntExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, 1);
    }

    public void deliverSelection(ArrayList<Uri> uris) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, uris));
        finish();
    }
}
