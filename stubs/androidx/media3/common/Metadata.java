// Stand-in for media3 common's Metadata (androidx.media3, not served): entries and their presentation time.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new ParcelCreator2(24);

    /** One metadata item: a frame, comment, command and the like; the stand-ins carry no values to write. */
    public interface Entry extends Parcelable {
        default int describeContents() {
            return 0;
        }

        default void writeToParcel(Parcel dest, int flags) {
        }
    }

    public Metadata(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
