/*
 * A parcelable icon shadow: the title, blur radius and colour int are written and read back in
 * that order, so the constructor and writeToParcel must change together.
 */
package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** An icon shadow: its title, blur radius and colour. */
public final class IconShadowOption implements Parcelable {
    public static final Parcelable.Creator<IconShadowOption> CREATOR = new ParcelCreator2(16);
    public final String title;
    public final float radius;
    public final int color;

    public IconShadowOption(Parcel in) {
        title = in.readString();
        radius = in.readFloat();
        color = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeFloat(radius);
        dest.writeInt(color);
    }
}
