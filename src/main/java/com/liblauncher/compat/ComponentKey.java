/*
 * Identifies one activity for one user. It can be parceled, and equals and hashCode both combine
 * the component name and the user, so a key works in hash sets and maps.
 */
package com.liblauncher.compat;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import unnamed.ParcelCreator2;

/** An app's activity for one user. */
public final class ComponentKey implements Parcelable {
    public static final Parcelable.Creator<ComponentKey> CREATOR = new ParcelCreator2(6);
    public final ComponentName componentName;
    public final UserHandle user;

    /**
     * Reads the component first and then the user, the same order writeToParcel writes them.
     */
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

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    // Two keys are equal for the same activity and user, so a picked set can be looked up.
    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey && componentName.equals(((ComponentKey) o).componentName)
                && user.equals(((ComponentKey) o).user);
    }

    @Override
    public int hashCode() {
        // Folds both hashes together with 31, so keys that are equal also hash alike. For example,
        // a component hash of 2 and a user hash of 5 give 2*31+5 = 67.
        return componentName.hashCode() * 31 + user.hashCode();
    }
}
