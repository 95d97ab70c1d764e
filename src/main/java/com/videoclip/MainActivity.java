package com.videoclip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;

import java.util.ArrayList;

import unnamed.ActionClickListener;

/** Start of the video clipper: pick a video in the video selector, then clip it in VideoClipActivity. */
public class MainActivity extends Activity {
    public static final int CLASS_INIT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pick = new Button(this);
        pick.setText(android.R.string.ok);
        pick.setOnClickListener(new ActionClickListener(this, 13));
        setContentView(pick);
    }

    /** Opens the video selector for one video; the result comes back with this request code. */
    public void startRequest(int requestCode) {
        sRequestCode = requestCode;
        startActivityForResult(new Intent(this, VideoSelectorActivity.class).putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, 1), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> videos = data == null ? null : data.getParcelableArrayListExtra(VideoSelectorActivity.EXTRA_RESULT);
        Uri video = videos == null || videos.isEmpty() ? null : videos.get(0);
        if (resultCode == RESULT_OK && video != null) {
            startActivity(new Intent(this, VideoClipActivity.class).putExtra(VideoClipActivity.EXTRA_PATH, video.toString()));
        }
    }

    /** The request code of the last pick started. */
    public static int sRequestCode;
}
