/*
 * Shows a single button that opens the system content picker for an image. When the pick returns,
 * the chosen Uri, or null, goes to a BinderHolder built for this activity.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.model.x.launcher.R;

import unnamed.BinderHolder;

/** The store screen that lets the user pick an image to set as wallpaper (the pick's result opens WallpaperSetActivity). */
public class SimpleStoreActivity extends Activity implements View.OnClickListener {
    static final int REQUEST_PICK = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pick = new Button(this);
        pick.setText(R.string.wallpaper_pick);
        pick.setOnClickListener(this);
        setContentView(pick);
    }

    @Override
    public void onClick(View pick) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_PICK) {
            // A cancelled pick, or a result with no data, passes null instead of a Uri.
            new BinderHolder(this, 16).onResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
