/*
 * A parcelable icon decoration whose fields writeToParcel writes and the Parcel constructor reads
 * in the same order: title, scale, x and y offsets, index, then the mark. A change to one side
 * must be mirrored on the other.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** An icon decoration: its title, scale, offset, index and mark. */
public final class IconDecOption implements Parcelable {
    public static final Parcelable.Creator<IconDecOption> CREATOR = new ParcelCreator2(14);
    public final String decTitle;
    public final float decScale;
    public final float offsetX;
    public final float offsetY;
    public final int index;
    public final IconMarkBean iconMarkBean;

    public IconDecOption(Parcel in) {
        decTitle = in.readString();
        decScale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        index = in.readInt();
        // The mark's class loader lets the nested parcelable be rebuilt; a mark written as null
        // reads back as null.
        iconMarkBean = in.readParcelable(IconMarkBean.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(decTitle);
        dest.writeFloat(decScale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
        dest.writeInt(index);
        dest.writeParcelable(iconMarkBean, flags);
    }
}
