package com.tortadex.picmotion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.tortadex.preview.PreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.DelayedTask;
import unnamed.PicMotionBinding;
import unnamed.SettingsBridge;
import unnamed.TaskDispatcher;

/**
 * The picture-motion editor: the user picks a photo, which then plays in the motion view; while
 * the screen is shown its progress bar follows the playback. On the photo the user draws the paths
 * it flows along and the fixed points that hold it, takes marks back and puts them back, sets the
 * speed, and saves the motion or sets it as the live wallpaper.
 */
public class PicMotionActivity extends Activity implements View.OnClickListener {
    private static final int REQUEST_PICK = 1;
    // Read (only to load the class) when a picked photo arrives.
    public static int stateFlags;

    public PicMotionBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** DelayedTask 4: refreshes the progress bar and reposts itself every 300 ms. */
    public final Runnable progressRunnable = new DelayedTask(this, 4);
    public Bitmap sourceBitmap;
    public boolean imageLoaded;
    /** How fast the picture flows, 0 to 100. */
    public int speed = 50;
    /** Whether the last save() wrote the motion and the picture. */
    private boolean saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PicMotionBinding(getLayoutInflater().inflate(R.layout.activity_pic_motion, null));
        setContentView(binding.getRoot());
        for (View view : new View[]{binding.selectPic, binding.back, binding.movePath, binding.fixedPoint, binding.remove,
                binding.revoke, binding.recovery, binding.save, binding.addWallpaper, binding.dragUp}) {
            view.setOnClickListener(this);
        }
        binding.movePath.setSelected(true);
        binding.speedSeekbar.setMax(100);
        binding.speedSeekbar.setProgress(speed);
        binding.speedSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speed = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        TextureCoordinateView marks = binding.textureCoordinateView;
        if (view == binding.selectPic) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        } else if (view == binding.back) {
            finish();
        } else if (view == binding.movePath || view == binding.fixedPoint || view == binding.remove) {
            marks.mode = view == binding.movePath ? TextureCoordinateView.MODE_PATH
                    : view == binding.fixedPoint ? TextureCoordinateView.MODE_FIXED_POINT : TextureCoordinateView.MODE_REMOVE;
            binding.movePath.setSelected(view == binding.movePath);
            binding.fixedPoint.setSelected(view == binding.fixedPoint);
            binding.remove.setSelected(view == binding.remove);
        } else if (view == binding.revoke) {
            marks.revoke();
        } else if (view == binding.recovery) {
            marks.recover();
        } else if (view == binding.save) {
            save();
        } else if (view == binding.addWallpaper) {
            save();
            if (saved) {
                PreviewActivity.applyLiveWallpaper(this, true);
            }
        } else {
            // The drag-up hint fades away once tapped.
            new SettingsBridge((Object) this, 0).fadeOut();
        }
    }

    /** Saves the photo and its motion (speed, paths, fixed points) in the files' picmotion folder. */
    public void save() {
        File dir = new File(getFilesDir(), "picmotion");
        dir.mkdirs();
        JSONArray paths = new JSONArray();
        JSONArray points = new JSONArray();
        saved = false;
        try {
            for (float[] mark : binding.textureCoordinateView.marks) {
                JSONArray values = new JSONArray();
                for (float value : mark) {
                    values.put(value);
                }
                (mark.length == 4 ? paths : points).put(values);
            }
            AppUtils.writeFile(new File(dir, "motion.json").getPath(),
                    new JSONObject().put("speed", speed).put("paths", paths).put("points", points).toString());
            if (sourceBitmap != null) {
                try (OutputStream out = new FileOutputStream(new File(dir, "picture.png"))) {
                    if (!sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        throw new IOException("picture.png not written");
                    }
                }
            }
            saved = true;
            Toast.makeText(this, R.string.live_effect_saved, Toast.LENGTH_SHORT).show();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not save the live effect", Toast.LENGTH_SHORT).show();
        }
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
