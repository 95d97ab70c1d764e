package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import unnamed.ParcelCreator2;

/** A decoration mark: its name and image path. */
public final class IconMarkBean implements Parcelable {
    public static final Parcelable.Creator<IconMarkBean> CREATOR = new ParcelCreator2(15);
    public final String name;
    public final String path;

    public IconMarkBean(Parcel in) {
        name = in.readString();
        path = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
    }

    /** The mark as JSON: its name and path. */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
