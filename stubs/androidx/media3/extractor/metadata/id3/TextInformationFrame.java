// Stand-in for media3 extractor's TextInformationFrame (androidx.media3, not served): an ID3 text frame and its values.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import unnamed.SwitchingParcelCreator;

public final class TextInformationFrame extends Id3Frame {
    public static final Parcelable.Creator<TextInformationFrame> CREATOR = new SwitchingParcelCreator(15);

    public TextInformationFrame(String id, String description, ImmutableList<String> values) {
    }
}
