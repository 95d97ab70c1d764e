package com.welrovan.editlib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import unnamed.BinderHolder;
import unnamed.TaskDispatcher;

/**
 * Edits an item's name and picture: the name field starts on the "name" extra; a picked image
 * (Pick) or an app's icon (Icon, through ChangeIconSelectActivity) becomes the picture; Done
 * returns the picture's Uri as the data, with the name.
 */
public class EditInfoActivity extends Activity {
    static final int REQUEST_IMAGE = 1;
    static final int REQUEST_ICON = 2;

    public EditText nameField;
    public ImageView pictureView;
    public Uri pictureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        nameField = new EditText(this);
        nameField.setText(getIntent().getStringExtra("name"));
        page.addView(nameField);
        pictureView = new ImageView(this);
        page.addView(pictureView);
        page.addView(button("Pick", 0));
        page.addView(button("Icon", 1));
        page.addView(button("Done", 2));
        setContentView(page);
    }

    private Button button(String text, final int action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (action == 0) {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
                } else if (action == 1) {
                    startActivityForResult(new Intent(EditInfoActivity.this, ChangeIconSelectActivity.class), REQUEST_ICON);
                } else {
                    setResult(RESULT_OK, new Intent().setData(pictureUri).putExtra("name", nameField.getText().toString()));
                    finish();
                }
            }
        });
        return button;
    }

    /** A picked image's Uri goes to BinderHolder 4; the icon picker's whole result to TaskDispatcher 10. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            new BinderHolder(this, 4).onResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
        } else if (requestCode == REQUEST_ICON) {
            new TaskDispatcher(this, 10).dispatch(new ActivityResult(resultCode, data));
        }
    }

    /** A picked image is shown and kept for the result. */
    public static void onImagePicked(EditInfoActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        activity.pictureUri = uri;
        activity.pictureView.setImageURI(uri);
    }

    /** The icon picker's result: an OK with data is taken as the picked image. */
    public static void handleActivityResult(EditInfoActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            onImagePicked(activity, result.getData().getData());
        }
    }
}
