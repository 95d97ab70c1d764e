package com.tortadex;

import android.os.Parcel;
import android.os.Parcelable;

/** A live (RGB light) effect, passed between screens by name. */
public class LiveEffectItem implements Parcelable {
    public static final Creator<LiveEffectItem> CREATOR = new Creator<LiveEffectItem>() {
        @Override
        public LiveEffectItem createFromParcel(Parcel in) {
            return new LiveEffectItem(in);
        }

        @Override
        public LiveEffectItem[] newArray(int size) {
            return new LiveEffectItem[size];
        }
    };
    private final String name;

    public LiveEffectItem(String name) {
        this.name = name;
    }

    public LiveEffectItem(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
