package com.gallery.imageselector;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/** The video picker: the videos on offer and the ones chosen, at most maxSelectCount. */
public class VideoSelectorActivity extends Activity {
    public static final ArrayList videoList = new ArrayList();
    public final ArrayList selectedVideos = new ArrayList();
    public int maxSelectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectCount = getIntent().getIntExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, 1);
    }
}
