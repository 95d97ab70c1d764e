package com.gallery.imageselector;

import android.net.Uri;

/**
 * A chosen photo on its way to cropping: its source path and uri.
 */
public class CropBitmapItem {
    public String path;
    public Uri uri;

    public CropBitmapItem(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
