// Stand-in for media3 extractor's TextInformationFrame (androidx.media3, not served): an ID3 text frame and its values.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class TextInformationFrame extends Id3Frame {
    public static final Parcelable.Creator<TextInformationFrame> CREATOR = new unnamed.SwitchingParcelCreator(15);
    public final String description;
    public final ImmutableList<String> values;

    public TextInformationFrame(String id, String description, ImmutableList<String> values) {
        super(id);
        this.description = description;
        this.values = values;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeStringArray(values.toArray(new String[0]));
    }
}
