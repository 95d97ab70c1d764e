/*
 * Asks the system for any image, then starts the crop screen with the picked uri and the widget id
 * as "appWidgetId", finishing either way so this invisible screen does not stay open.
 */
package com.jallevia.widget.rahmen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Invisible screen that lets the user pick a photo for a photo-frame widget, hands it to the crop screen and closes. */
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
            // No picker could be started, so close instead of waiting for a result that will not
            // come.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or a result without a uri, skips the crop screen.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, CropPhotoActivity.class).setData(data.getData()).putExtra("appWidgetId", widgetId));
        }
        finish();
    }
}
