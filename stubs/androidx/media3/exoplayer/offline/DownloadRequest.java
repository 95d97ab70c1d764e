// Stand-in for media3 exoplayer's DownloadRequest (androidx.media3, not served): what to download and how.
package androidx.media3.exoplayer.offline;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class DownloadRequest implements Parcelable {
    public static final Parcelable.Creator<DownloadRequest> CREATOR = new ParcelCreator(14);

    public DownloadRequest(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
