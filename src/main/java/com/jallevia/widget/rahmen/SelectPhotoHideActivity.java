package com.jallevia.widget.rahmen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.AppListState;

/** Invisible screen that lets the user pick a photo for a photo-frame widget, then closes. */
public class SelectPhotoHideActivity extends Activity {
    public static final int REQUEST_PICK = 1;
    public int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra("widget_id", 0);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            PhotoStore store = new PhotoStore(this, widgetId);
            AppListState state = store.load();
            ArrayList paths = state.paths;
            paths.add(data.getData().toString());
            store.save(state);
        }
        finish();
    }
}
