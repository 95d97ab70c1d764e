// Stand-in for media3 common's Format (androidx.media3, not served): the track facts its labels are built from.
package androidx.media3.common;

public class Format {
    /** Label and language (null when unknown). */
    public String label;
    public String language;
    /** Role flags (C.ROLE_FLAG_*). */
    public int roleFlags;
    /** Bitrate, codecs and sample MIME type. */
    public int bitrate = -1;
    public String codecs;
    public String sampleMimeType;
    /** Width and height; channel count and sample rate: -1 when unknown. */
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
}
