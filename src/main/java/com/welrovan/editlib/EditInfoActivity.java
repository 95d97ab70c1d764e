package com.welrovan.editlib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;

/**
 * Edits an item's name and picture: a picked image becomes the picture; the result carries the
 * picture's Uri back to the caller.
 */
public class EditInfoActivity extends Activity {
    public ImageView pictureView;
    public Uri pictureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictureView = new ImageView(this);
        setContentView(pictureView);
    }

    /** A picked image is shown and kept for the result. */
    public static void onImagePicked(EditInfoActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        activity.pictureUri = uri;
        activity.pictureView.setImageURI(uri);
        activity.setResult(RESULT_OK, new Intent().setData(uri));
    }

    /** The image picker's result: an OK with data is taken as the picked image. */
    public static void handleActivityResult(EditInfoActivity activity, ActivityResult result) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            onImagePicked(activity, result.data.getData());
        }
    }
}
