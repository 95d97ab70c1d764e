package com.gallery.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Picks videos; the chosen ones go back to the caller as a list of Uris. */
public class VideoSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";

    public void deliverSelection(ArrayList<Uri> uris) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, uris));
        finish();
    }
}
