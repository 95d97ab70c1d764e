// Stand-in for media3 common's Format (androidx.media3, not served; R8 name b): the track facts its labels are built from.
package androidx.media3.common;

public class b {
    /** Label and language (null when unknown). */
    public String b;
    public String d;
    /** Role flags (C.ROLE_FLAG_*). */
    public int f;
    /** Bitrate, codecs and sample MIME type. */
    public int j = -1;
    public String k;
    public String n;
    /** Width and height; channel count and sample rate: -1 when unknown. */
    public int s = -1;
    public int t = -1;
    public int z = -1;
    public int A = -1;
}
