package com.jallevia.widget.rahmen;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import java.io.InputStream;

import unnamed.AppListState;
import unnamed.ClickDispatcher3;
import unnamed.CropView;

/**
 * Crops the picked photo (the intent's data) into the photo-frame widget's mask and frame; its
 * button saves the crop for the widget (ClickDispatcher3 7).
 */
public class CropPhotoActivity extends Activity {
    public CropView cropView;
    public int maskResId;
    public int frameResId;
    public AppListState photoInfo = new AppListState();
    public PhotoStore photoStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropView = new CropView(this);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            cropView.photo = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // an unreadable photo leaves the crop empty
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(cropView, new LinearLayout.LayoutParams(-1, 0, 1f));
        Button done = new Button(this);
        done.setId(R.id.action);
        done.setText(R.string.done);
        done.setOnClickListener(new ClickDispatcher3(this, 7));
        page.addView(done);
        setContentView(page);
        // The frame's ring is also the mask: the photo shows through its transparent middle.
        maskResId = R.drawable.rahmen_frame;
        frameResId = R.drawable.rahmen_frame;
        photoStore = new PhotoStore(this, getIntent().getIntExtra("appWidgetId", 0));
        photoInfo = photoStore.load();
    }
}
