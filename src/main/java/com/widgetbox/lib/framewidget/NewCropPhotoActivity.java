/*
 * Shows a picked photo for cropping. onCreate builds the crop view, reads the keep_original flag
 * and passes the intent's data Uri to addImages. addImages appends the Uris, brings the static
 * selected index into range, decodes the chosen photo, sets it as the crop view's photo and
 * redraws the view.
 */
package com.widgetbox.lib.framewidget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.util.ArrayList;

import unnamed.CropBitmapHolder;
import unnamed.CropView;

/** Crops a picked photo to the frame widget's shape. */
public class NewCropPhotoActivity extends Activity {
    /** Index of the photo being cropped among the picked ones. */
    public static int selectedIndex;

    public CropView cropView;
    public final CropBitmapHolder cropHolder = new CropBitmapHolder(512);
    public final ArrayList<Uri> images = new ArrayList<>();
    public Uri sourceUri;
    public Bitmap originBitmap;
    public Bitmap overlayBitmap;
    public Bitmap resultBitmap;
    public Bitmap croppedBitmap;
    public Bitmap outputBitmap;
    public boolean keepOriginal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropView = new CropView(this);
        setContentView(cropView);
        keepOriginal = getIntent().getBooleanExtra("keep_original", false);
        sourceUri = getIntent().getData();
        if (sourceUri != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(sourceUri);
            addImages(uris);
        }
    }

    /** Adds picked photos and shows the selected one. */
    public void addImages(ArrayList uris) {
        images.addAll(uris);
        // selectedIndex is static, so it can carry over from an earlier screen; an index past the
        // end falls back to the last photo, e.g. index 3 with two photos becomes 1.
        if (selectedIndex >= images.size()) {
            selectedIndex = images.size() - 1;
        }
        // With no photos the clamp gives -1, so nothing is opened or drawn.
        if (selectedIndex < 0) {
            return;
        }
        sourceUri = images.get(selectedIndex);
        try (InputStream in = getContentResolver().openInputStream(sourceUri)) {
            originBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            originBitmap = null;
        }
        cropView.photo = originBitmap;
        cropView.invalidate();
    }
}
