package com.tortadex.rgbLight.GL;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

/** The marquee edge light drawn with GL: style, colours, speed, corners, line and notch. */
public final class RGBLightGLItem extends LiveEffectItem {
    public static final Parcelable.Creator<RGBLightGLItem> CREATOR = new unnamed.ParcelCreator3(6);
    public int style;
    public int[] colors;
    public int speed;
    public int topCornerRadius;
    public int bottomCornerRadius;
    public int lineWidth;
    public boolean breathEnabled;
    public boolean notchEnabled;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;
    public boolean holeEnabled;
    public int duration;
    public boolean enabled;

    /** Reads the base fields; the creator reads the rest. */
    public RGBLightGLItem(Parcel in) {
        super(in);
    }

    /** holeEnabled and duration are not written. */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(style);
        dest.writeIntArray(colors);
        dest.writeInt(speed);
        dest.writeInt(topCornerRadius);
        dest.writeInt(bottomCornerRadius);
        dest.writeInt(lineWidth);
        dest.writeByte((byte) (breathEnabled ? 1 : 0));
        dest.writeByte((byte) (notchEnabled ? 1 : 0));
        dest.writeInt(notchTopWidth);
        dest.writeInt(notchBottomWidth);
        dest.writeInt(notchHeight);
        dest.writeInt(notchTopRadius);
        dest.writeInt(notchBottomRadius);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
