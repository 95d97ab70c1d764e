package com.liblauncher.compat;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

/** An app's activity for one user. */
public final class ComponentKey implements Parcelable {
    public static final Parcelable.Creator<ComponentKey> CREATOR = new unnamed.ParcelCreator2(6);
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(Parcel in) {
        componentName = ComponentName.readFromParcel(in);
        user = UserHandle.readFromParcel(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ComponentName.writeToParcel(componentName, dest);
        UserHandle.writeToParcel(user, dest);
    }
}
