package com.tortadex.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelCreator;

/** The breathing edge light: its colours, size, brightness and cycle time. */
public final class BreathLightItem extends LiveEffectItem {
    public static final Parcelable.Creator<BreathLightItem> CREATOR = new ParcelCreator(7);
    public int[] colors;
    public int size;
    public float brightness;
    public int duration;
    public boolean enabled;

    /** Reads the base fields; the creator reads the rest. */
    public BreathLightItem(Parcel in) {
        super(in);
    }

    public BreathLightItem(int iconRes, int titleRes, String name) {
        super(iconRes, titleRes, name);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeIntArray(colors);
        dest.writeInt(size);
        dest.writeFloat(brightness);
        dest.writeInt(duration);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    // The breathing speed and line width, as the breath-light settings screen reads them.
    public int speed;
    public int width;

    // The light's settings as the preview and the settings screen take them: this item's fields.
    public final BreathLightItem breathConfig = this;
}
