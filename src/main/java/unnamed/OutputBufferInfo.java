/*
 * Immutable record of one codec output buffer: the track and buffer indices, plus the presentation
 * time and flags copied out of a MediaCodec.BufferInfo at construction.
 */
package unnamed;

import android.media.MediaCodec;

public final class OutputBufferInfo {
    public final int bufferIndex;
    public final int flags;
    public final long presentationTimeUs;
    public final int trackIndex;

    public OutputBufferInfo(int trackIndex, int bufferIndex, MediaCodec.BufferInfo bufferInfo) {
        this.trackIndex = trackIndex;
        this.bufferIndex = bufferIndex;
        this.presentationTimeUs = bufferInfo.presentationTimeUs;
        this.flags = bufferInfo.flags;
    }
}
