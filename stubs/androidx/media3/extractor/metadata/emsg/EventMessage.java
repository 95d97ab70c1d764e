// Stand-in for media3 extractor's EventMessage (androidx.media3, not served): an in-band event message.
package androidx.media3.extractor.metadata.emsg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator;

public final class EventMessage implements Metadata.Entry {
    public static final Parcelable.Creator<EventMessage> CREATOR = new ParcelCreator(15);

    public EventMessage(Parcel in) {
    }
}
