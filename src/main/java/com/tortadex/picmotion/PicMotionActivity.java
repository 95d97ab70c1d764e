package com.tortadex.picmotion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.model.x.launcher.R;

import unnamed.DelayedTask;
import unnamed.PicMotionBinding;
import unnamed.TaskDispatcher;

/**
 * The picture-motion editor: the user picks a photo, which then plays in the motion view; while
 * the screen is shown its progress bar follows the playback.
 */
public class PicMotionActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    // Read (only to load the class) when a picked photo arrives.
    public static int stateFlags;

    public PicMotionBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** DelayedTask 4: refreshes the progress bar and reposts itself every 300 ms. */
    public final Runnable progressRunnable = new DelayedTask(this, 4);
    public Bitmap sourceBitmap;
    public boolean imageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PicMotionBinding(getLayoutInflater().inflate(R.layout.activity_pic_motion, null));
        setContentView(binding.getRoot());
        binding.selectPic.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(progressRunnable);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(progressRunnable);
        super.onPause();
    }

    // TaskDispatcher 21 shows the picked photo; no photo (cancelled) closes the editor.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            new TaskDispatcher(this, 21).dispatch(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
