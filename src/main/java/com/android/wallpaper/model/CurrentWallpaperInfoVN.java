package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelCreator;

/** The wallpaper set now: its attributions, where it is placed, and its action. */
public final class CurrentWallpaperInfoVN extends WallpaperInfo {
    public static final Parcelable.Creator<CurrentWallpaperInfoVN> CREATOR = new ParcelCreator(12);
    public List<String> attributions;
    public int placement;
    public String actionUrl;
    public String collectionId;
    public int actionLabelRes;
    public int actionIconRes;

    /** Reads the base fields; the creator reads the rest. */
    public CurrentWallpaperInfoVN(Parcel in) {
        super(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(attributions);
        dest.writeInt(placement);
        dest.writeString(actionUrl);
        dest.writeString(collectionId);
        dest.writeInt(actionLabelRes);
        dest.writeInt(actionIconRes);
    }
}
