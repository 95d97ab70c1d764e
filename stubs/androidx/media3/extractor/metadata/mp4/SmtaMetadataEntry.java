// Stand-in for media3 extractor's SmtaMetadataEntry (androidx.media3, not served): a slow-motion capture rate.
package androidx.media3.extractor.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator3;

public final class SmtaMetadataEntry implements Metadata.Entry {
    public static final Parcelable.Creator<SmtaMetadataEntry> CREATOR = new ParcelCreator3(8);

    public SmtaMetadataEntry(Parcel in) {
    }
}
