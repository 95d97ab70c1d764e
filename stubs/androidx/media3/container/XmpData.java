// Stand-in for media3 container's XmpData (androidx.media3, not served): XMP bytes of a file.
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator3;

public final class XmpData implements Metadata.Entry {
    public static final Parcelable.Creator<XmpData> CREATOR = new ParcelCreator3(17);

    public XmpData(Parcel in) {
    }
}
