package com.tortadex.particle;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.SwitchingParcelCreator;

/** The picture particle effect: how many particles of an image, their sizes, speed, spin and fade. */
public final class PictureParticleItem extends LiveEffectItem {
    public static final Parcelable.Creator<PictureParticleItem> CREATOR = new SwitchingParcelCreator(5);
    public int particleCount;
    public boolean rotatable;
    public float speed;
    public boolean fadeOut;
    public int minSize;
    public int maxSize;
    public String imagePath;

    /** Reads the base fields; the creator reads the rest. */
    public PictureParticleItem(Parcel in) {
        super(in);
    }

    public PictureParticleItem(int iconRes, int titleRes, String name) {
        super(iconRes, titleRes, name);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(particleCount);
        dest.writeByte((byte) (rotatable ? 1 : 0));
        dest.writeFloat(speed);
        dest.writeByte((byte) (fadeOut ? 1 : 0));
        dest.writeInt(minSize);
        dest.writeInt(maxSize);
        dest.writeString(imagePath);
    }
}
