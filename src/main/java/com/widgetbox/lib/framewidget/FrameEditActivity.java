package com.widgetbox.lib.framewidget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.model.x.launcher.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.FrameEditPresenter;
import unnamed.FrameWidgetView;

/** Edits a frame widget: the frame, the photo in it, then saves them for the widget. */
public class FrameEditActivity extends Activity {
    public static final int CLASS_INIT = 0;
    public static final int REQUEST_PICK_PHOTO = 100;
    /** Bits of the editor's state (1: a photo is being picked). */
    public static int stateFlags;

    public int widgetId;
    public final FrameEditPresenter presenter = new FrameEditPresenter();
    public FrameInfo selectedFrame = new FrameInfo("", 0);
    public final PhotoData photoData = new PhotoData();
    public String tempFile = "";
    public final ArrayList tempUris = new ArrayList();
    public Object widgetBean;
    public Object frameView;
    public FrameEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ProgressBar loading = new ProgressBar(this);
        ProgressBar progress = new ProgressBar(this);
        FrameLayout saving = new FrameLayout(this);
        TextView savingText = new TextView(this);
        saving.addView(savingText);
        saving.setVisibility(FrameLayout.GONE);
        root.addView(loading);
        root.addView(progress);
        root.addView(saving);
        // The frame being edited, and the button that saves it for the widget.
        FrameWidgetView frame = new FrameWidgetView(this);
        frameView = frame;
        // A tap on the photo slot picks the frame's photo.
        frame.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(FrameEditActivity.this, ImageSelectorActivity.class), REQUEST_PICK_PHOTO);
            }
        });
        root.addView(frame, new LinearLayout.LayoutParams(-1, 0, 1f));
        Button save = new Button(this);
        save.setText(R.string.done);
        save.setOnClickListener(new ActionClickListener(this, 8));
        root.addView(save);
        setContentView(root);
        binding = new FrameEditBinding(root, loading, progress, saving, savingText);
    }

    /** The picked photo is copied among the app's files, shown in the frame and kept as the photo to save. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK) {
            String name = "frame_photo_" + widgetId;
            try (InputStream in = new FileInputStream(data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT).get(0));
                 OutputStream out = openFileOutput(name, MODE_PRIVATE)) {
                AppUtils.copyStream(in, out);
            } catch (IOException e) {
                // an unreadable photo changes nothing
                return;
            }
            photoData.path = name;
            getFrameView().setPhotoPath(name);
        }
    }

    public final FrameEditBinding getBinding() {
        return binding;
    }

    public final FrameInfo getSelectedFrame() {
        return selectedFrame;
    }

    public final PhotoData getPhotoData() {
        return photoData;
    }

    /** The widget's bean, as its caller types it. */
    @SuppressWarnings("unchecked")
    public final <T> T getWidgetBean() {
        return (T) widgetBean;
    }

    /** The frame widget view being edited, as its caller types it. */
    public final FrameWidgetView getFrameView() {
        return (FrameWidgetView) frameView;
    }
}
