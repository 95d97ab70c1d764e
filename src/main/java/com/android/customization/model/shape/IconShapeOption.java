package com.android.customization.model.shape;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** An icon shape: its title and path data. */
public final class IconShapeOption implements Parcelable {
    public static final Parcelable.Creator<IconShapeOption> CREATOR = new ParcelCreator2(17);
    public final String title;
    public final String path;

    /** A shape saved by its key (ThemeInfo.shape), which stands for its title and path. */
    public IconShapeOption(String key) {
        title = key;
        path = key;
    }

    public IconShapeOption(Parcel in) {
        title = in.readString();
        path = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
    }

    /** The shape as saved: its path data. */
    public String toShapeString() {
        return path;
    }
}
