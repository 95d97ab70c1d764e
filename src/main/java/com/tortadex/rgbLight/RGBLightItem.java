/*
 * Holds one edge-light preset's settings and flattens them into a Parcel after the base item's
 * fields. writeToParcel fixes the order in which the creator must read the remaining fields back,
 * so adding, removing or reordering a write needs the same change on the reading side.
 */
package com.tortadex.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.SwitchingParcelCreator;

/** The edge light: mode, colours, speed, border, corners, notch and hole, and whether it fills the screen. */
public final class RGBLightItem extends LiveEffectItem {
    public static final Parcelable.Creator<RGBLightItem> CREATOR = new SwitchingParcelCreator(8);
    public int lightMode;
    public int[] colors;
    public int speed;
    public int borderWidth;
    public int topRadius;
    public int bottomRadius;
    public boolean holeEnabled;
    public boolean notchEnabled;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;
    public boolean fullScreen;
    public int duration;

    /** Reads the base fields; the creator reads the rest. */
    public RGBLightItem(Parcel in) {
        super(in);
    }

    /**
     * Leaves every other field at its Java default, so colors stays null until set; writeIntArray
     * then writes a null marker instead of a length.
     */
    public RGBLightItem(int iconRes, int titleRes, String name) {
        super(iconRes, titleRes, name);
    }

    /** duration is not written. */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(lightMode);
        dest.writeIntArray(colors);
        dest.writeInt(speed);
        dest.writeInt(borderWidth);
        dest.writeInt(topRadius);
        dest.writeInt(bottomRadius);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (holeEnabled ? 1 : 0));
        dest.writeByte((byte) (notchEnabled ? 1 : 0));
        dest.writeInt(notchTopWidth);
        dest.writeInt(notchBottomWidth);
        dest.writeInt(notchHeight);
        dest.writeInt(notchTopRadius);
        dest.writeInt(notchBottomRadius);
        dest.writeByte((byte) (fullScreen ? 1 : 0));
    }
}
