// Stand-in for media3 extractor's IcyInfo (androidx.media3, not served): ICY in-stream metadata.
package androidx.media3.extractor.metadata.icy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator2;

public final class IcyInfo implements Metadata.Entry {
    public static final Parcelable.Creator<IcyInfo> CREATOR = new ParcelCreator2(19);

    public IcyInfo(Parcel in) {
    }
}
