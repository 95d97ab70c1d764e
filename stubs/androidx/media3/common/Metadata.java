// Stand-in for media3 common's Metadata (androidx.media3, not served): entries and their presentation time.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new unnamed.ParcelCreator2(24);
    public final Entry[] entries;
    public final long presentationTimeUs;

    /** One metadata item: a frame, comment, command and the like. */
    public interface Entry extends Parcelable {
    }

    public Metadata(Parcel in) {
        entries = new Entry[in.readInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = in.readParcelable(Entry.class.getClassLoader());
        }
        presentationTimeUs = in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(entries.length);
        for (Entry entry : entries) {
            dest.writeParcelable(entry, 0);
        }
        dest.writeLong(presentationTimeUs);
    }
}
