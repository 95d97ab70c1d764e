/*
 * An immutable parcelable describing one widget that a reset places: its provider's package and
 * class, its title and description, its span and its minimum span. writeToParcel emits the four
 * strings, then the four ints; the creator must read them in that same order to rebuild it.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

/** A widget that a reset config places: its provider and its size in cells. */
public final class WidgetConfig implements Parcelable {
    public final String packageName;
    public final String className;
    public final String title;
    public final String description;
    public final int spanX;
    public final int spanY;
    public final int minSpanX;
    public final int minSpanY;

    public WidgetConfig(String packageName, String className, String title, String description,
            int spanX, int spanY, int minSpanX, int minSpanY) {
        this.packageName = packageName;
        this.className = className;
        this.title = title;
        this.description = description;
        this.spanX = spanX;
        this.spanY = spanY;
        this.minSpanX = minSpanX;
        this.minSpanY = minSpanY;
    }

    public static final Parcelable.Creator<WidgetConfig> CREATOR = new SwitchingParcelCreator(19);

    public int describeContents() {
        return 0;
    }

    /**
     * A parcel carries no field names, so changing this order without changing the reader shifts
     * or mixes up every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(className);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(spanX);
        dest.writeInt(spanY);
        dest.writeInt(minSpanX);
        dest.writeInt(minSpanY);
    }
}
