// Stand-in for media3 extractor's IcyHeaders (androidx.media3, not served): the ICY headers of a stream.
package androidx.media3.extractor.metadata.icy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator;

public final class IcyHeaders implements Metadata.Entry {
    public static final Parcelable.Creator<IcyHeaders> CREATOR = new ParcelCreator(19);

    public IcyHeaders(Parcel in) {
    }
}
