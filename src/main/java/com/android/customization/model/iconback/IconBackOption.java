/*
 * A parcelable icon back plate holding two strings, title then back name; the Parcel constructor
 * reads them in the order writeToParcel writes them, and swapping either side would swap the
 * values.
 */
package com.android.customization.model.iconback;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** An icon back plate: its title and drawable name. */
public final class IconBackOption implements Parcelable {
    public static final Parcelable.Creator<IconBackOption> CREATOR = new ParcelCreator2(13);
    public final String title;
    public final String backName;

    public IconBackOption(Parcel in) {
        title = in.readString();
        backName = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(backName);
    }
}
