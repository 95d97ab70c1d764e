/*
 * Makes a trending search word a Parcelable: writeToParcel flattens its nine public strings in a
 * fixed order, and CREATOR, a ParcelCreator2 built with 12, is the reading side.
 */
package com.example.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** A trending search word: its text, link, icon, kind, source, label, tag, extra data and id. */
public final class HotWordInfo implements Parcelable {
    public static final Parcelable.Creator<HotWordInfo> CREATOR = new ParcelCreator2(12);
    public String word;
    public String url;
    public String iconUrl;
    public String type;
    public String source;
    public String label;
    public String tag;
    public String extra;
    public String id;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out in declaration order, and nulls are allowed; the reading side must take
        // them back in the same order, or every later field shifts.
        dest.writeString(word);
        dest.writeString(url);
        dest.writeString(iconUrl);
        dest.writeString(type);
        dest.writeString(source);
        dest.writeString(label);
        dest.writeString(tag);
        dest.writeString(extra);
        dest.writeString(id);
    }
}
