package com.videoclip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import unnamed.ActionClickListener;

/** Start of the video clipper: pick a video, then clip it in VideoClipActivity. */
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

    /** Opens the system picker for a video; the result comes back with this request code. */
    public void startRequest(int requestCode) {
        sRequestCode = requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri video = data == null ? null : data.getData();
        if (resultCode == RESULT_OK && video != null) {
            startActivity(new Intent(this, VideoClipActivity.class).putExtra(VideoClipActivity.EXTRA_PATH, video.toString()));
        }
    }

    /** The request code of the last pick started. */
    public static int sRequestCode;
}
