// Stand-in for media3 extractor's AppInfoTable (androidx.media3, not served): a DVB application's control code and URL.
package androidx.media3.extractor.metadata.dvbsi;

import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator;

public final class AppInfoTable implements Metadata.Entry {
    public static final Parcelable.Creator<AppInfoTable> CREATOR = new ParcelCreator(4);

    public AppInfoTable(int controlCode, String url) {
    }
}
