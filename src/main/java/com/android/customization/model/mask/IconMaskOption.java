/*
 * A parcelable icon mask with a name, a scale and x and y offsets, written and read in that order.
 * Unlike the other icon options here, its fields are not final, so they can be changed after
 * reading.
 */
package com.android.customization.model.mask;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/** An icon mask: its name, scale and offset. */
public final class IconMaskOption implements Parcelable {
    public static final Parcelable.Creator<IconMaskOption> CREATOR = new ParcelCreator(18);
    public String iconMaskName;
    public float scale;
    public float offsetX;
    public float offsetY;

    public IconMaskOption(Parcel in) {
        iconMaskName = in.readString();
        scale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconMaskName);
        dest.writeFloat(scale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
    }
}
