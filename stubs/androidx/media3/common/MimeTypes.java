// Stand-in for media3 common's MimeTypes (androidx.media3, not served): track type of a MIME type, MIME type of a codec.
package androidx.media3.common;

import java.util.Locale;

public final class MimeTypes {
    /** 1 audio, 2 video, 3 text, 4 image, -1 unknown (media3's C.TRACK_TYPE_*). */
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (isAudio(mimeType)) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")
                || mimeType.equals("application/cea-608") || mimeType.equals("application/cea-708")) {
            return 3;
        }
        if (mimeType.startsWith("image/")) {
            return 4;
        }
        // MIME types media3 counts as metadata, such as application/id3, give -1 here; media3
        // gives 5 (C.TRACK_TYPE_METADATA).
        return -1;
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** The MIME type a codec string names (by its RFC 6381 prefix), or null. */
    public static String getMediaMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        String c = codec.trim().toLowerCase(Locale.ROOT);
        if (c.startsWith("avc1") || c.startsWith("avc3")) {
            return "video/avc";
        }
        if (c.startsWith("hev1") || c.startsWith("hvc1")) {
            return "video/hevc";
        }
        if (c.startsWith("av01")) {
            return "video/av01";
        }
        if (c.startsWith("vp9") || c.startsWith("vp09")) {
            return "video/x-vnd.on2.vp9";
        }
        if (c.startsWith("vp8") || c.startsWith("vp08")) {
            return "video/x-vnd.on2.vp8";
        }
        // Every mp4a codec maps to AAC here; media3 reads the object type, so mp4a.6B gives
        // audio/mpeg there.
        if (c.startsWith("mp4a")) {
            return "audio/mp4a-latm";
        }
        if (c.startsWith("ac-3") || c.startsWith("dac3")) {
            return "audio/ac3";
        }
        if (c.startsWith("ec-3") || c.startsWith("dec3")) {
            return "audio/eac3";
        }
        if (c.startsWith("opus")) {
            return "audio/opus";
        }
        if (c.startsWith("flac")) {
            return "audio/flac";
        }
        return null;
    }
}
