package com.tortadex.rgbLight.GL;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelCreator3;

/** The marquee edge light drawn with GL: style, colours, speed, corners, line and notch. */
public final class RGBLightGLItem extends LiveEffectItem {
    public static final Parcelable.Creator<RGBLightGLItem> CREATOR = new ParcelCreator3(6);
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

    /** holeEnabled and duration are not written; the setting screen's values fill their slots. */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(borderType);
        dest.writeIntArray(colors);
        dest.writeInt(cycleTime);
        dest.writeInt(topRadius);
        dest.writeInt(bottomRadius);
        dest.writeInt(borderWidth);
        dest.writeByte((byte) (enableBreath ? 1 : 0));
        dest.writeByte((byte) (enableNotch ? 1 : 0));
        dest.writeInt(notchTopWidth);
        dest.writeInt(notchBottomWidth);
        dest.writeInt(notchHeight);
        dest.writeInt(notchTopRadius);
        dest.writeInt(notchBottomRadius);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    // Names the setting screen uses; the constructor keeps the parcel fields above in step.
    public int borderType;
    public int borderWidth;
    public int topRadius = 30;
    public int bottomRadius = 30;
    public int cycleTime;
    public boolean enableBreath;
    public boolean enableNotch;
    /** The values live in the marquee preferences rather than in this item. */
    public boolean fromPreferences;
    /** Drawn in the setting screen's preview rather than on the home screen. */
    public boolean previewMode;

    /** A preset: icon, title, name, gradient colours, cycle time (ms), border type and width. */
    public RGBLightGLItem(int iconRes, int titleRes, String name, int[] colors, int cycleTime, int borderType, int borderWidth) {
        super(iconRes, titleRes, name);
        this.colors = colors;
        this.cycleTime = cycleTime;
        this.speed = cycleTime;
        this.borderType = borderType;
        this.style = borderType;
        this.borderWidth = borderWidth;
        this.lineWidth = borderWidth;
        this.topCornerRadius = topRadius;
        this.bottomCornerRadius = bottomRadius;
    }
}
