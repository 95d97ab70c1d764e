// Stand-in for media3 container's MdtaMetadataEntry (androidx.media3, not served): an MP4 mdta key and value.
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator;

public final class MdtaMetadataEntry implements Metadata.Entry {
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new ParcelCreator(22);

    public MdtaMetadataEntry(Parcel in) {
    }
}
