package com.gallery.imageselector.entry;

import android.net.Uri;

/**
 * One photo of the media store: its file path, when it was added, its name and its content uri.
 */
public class Image {
    public final String path;
    public final long time;
    public final String name;
    public final long type;
    public final Uri uri;

    public Image(String path, long time, String name, long type, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.type = type;
        this.uri = uri;
    }
}
