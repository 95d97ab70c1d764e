/*
 * Copies encoded samples from the input into an MP4 without decoding them: an extractor reads
 * every track, a muxer writes each sample to the matching output track, and the loop stops at end
 * of stream or past the end time. Timestamps are shifted so the clip starts at zero, and an
 * optional listener gets the share of the range done. inputFd must be set before start; extractor
 * and muxer are released on every exit, including exceptions.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts the time range [clipStart, clipEnd] (ms) out of the input video into an MP4, copying the
 * encoded samples; rotation (1..4) is kept as an orientation hint. Size, crop, bitrate and frame
 * rate are those of the input in this plain form.
 */
public final class FrameExtractor {
    public FileDescriptor inputFd;
    public ValueAnimatorHolder progressListener;

    public void start(String outputPath, Size2 outputSize, Rect cropArea, int bitrate, int frameRate, int rotation,
                      Size2 decodeSize, int scaleMode, long clipStart, long clipEnd) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(inputFd);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // trackMap turns an extractor track index into the muxer's index for it, since the two
            // need not match.
            int[] trackMap = new int[extractor.getTrackCount()];
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                trackMap[i] = muxer.addTrack(format);
            }
            // Maps rotation 1, 2, 3 and 4 to 0, 90, 180 and 270 degrees.
            muxer.setOrientationHint((rotation - 1) * 90);
            muxer.start();
            long startUs = clipStart * 1000;
            // An end at or before the start means "to the end of the input", and progress is then
            // not reported; e.g. clipStart 2000 and clipEnd 5000 give 2,000,000 to 5,000,000 µs.
            long endUs = clipEnd > clipStart ? clipEnd * 1000 : Long.MAX_VALUE;
            // Seeking lands on the sync sample at or before the start, so a few earlier samples
            // may be copied; their timestamps clamp to 0.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                // A negative size marks the end of the input.
                if (info.size < 0 || time > endUs) {
                    break;
                }
                info.offset = 0;
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(trackMap[extractor.getSampleTrackIndex()], buffer, info);
                if (progressListener != null && endUs != Long.MAX_VALUE) {
                    // With the example range, a sample at 3,500,000 µs reports 1,500,000 /
                    // 3,000,000 = 0.5.
                    progressListener.onProgress((time - startUs) / (float) (endUs - startUs));
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }
}
