// Stand-in for media3 extractor's Id3Frame (androidx.media3, not served): the base of ID3 frames.
package androidx.media3.extractor.metadata.id3;

import androidx.media3.common.Metadata;

public abstract class Id3Frame implements Metadata.Entry {
}
