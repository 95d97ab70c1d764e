/*
 * Parcels one app placed on the free-style page: its slot position, then its ComponentKey.
 */
package com.liblauncher.freestyle.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.liblauncher.compat.ComponentKey;

import unnamed.ParcelCreator2;

/** An app placed on the free-style page: its slot and its component. */
public final class FreeStyleAppInfo implements Parcelable {
    public static final Parcelable.Creator<FreeStyleAppInfo> CREATOR = new ParcelCreator2(11);
    public int position;
    public ComponentKey componentKey;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        // writeParcelable also records the object's class name, which lets the reader find
        // ComponentKey's creator. The same flags are passed through to it.
        dest.writeParcelable(componentKey, flags);
    }
}
