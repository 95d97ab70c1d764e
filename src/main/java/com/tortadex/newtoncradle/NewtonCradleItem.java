package com.tortadex.newtoncradle;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelCreator2;

/** The Newton's cradle effect: whether it runs, its speed and its colour. */
public final class NewtonCradleItem extends LiveEffectItem {
    public static final Parcelable.Creator<NewtonCradleItem> CREATOR = new ParcelCreator2(28);
    public boolean enabled;
    public float speed;
    public int color;

    /** Reads the base fields; the creator reads the rest. */
    public NewtonCradleItem(Parcel in) {
        super(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeFloat(speed);
        dest.writeInt(color);
    }
}
