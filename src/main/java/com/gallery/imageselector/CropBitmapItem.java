package com.gallery.imageselector;

import android.net.Uri;

/**
 * A chosen photo on its way to cropping: the source path and uri, and the cropped file once made.
 */
public class CropBitmapItem {
    public String path;
    public String cropPath;
    public boolean cropped;
    public Uri uri;

    public CropBitmapItem(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
