package com.android.customization.model.stroke;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** An icon outline: its title, colour and width. */
public final class IconStrokeOption implements Parcelable {
    public static final Parcelable.Creator<IconStrokeOption> CREATOR = new ParcelCreator2(18);
    public final String title;
    public final int color;
    public final float width;

    public IconStrokeOption(Parcel in) {
        title = in.readString();
        color = in.readInt();
        width = in.readFloat();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(color);
        dest.writeFloat(width);
    }

    /** The outline as the stroke settings edit it: on or off, its colour, or a colour fitted per icon. */
    public boolean strokeShape;
    public int strokeColor;
    public boolean autoFitColor;

    /** An outline made in the settings, not one of the listed options. */
    public IconStrokeOption() {
        title = null;
        color = 0;
        width = 0f;
    }
}
