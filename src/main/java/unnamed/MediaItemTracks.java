/*
 * Describes a track group as parallel arrays of track types, playlist entries and durations, plus
 * a group index and a selected index. The constructor derives one Uri per entry from that entry's
 * playback info. equals and hashCode use every stored input but leave the derived Uris out.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class MediaItemTracks {
    public final long[] durations;
    public final int groupIndex;
    public final int selectedIndex;
    public final Uri[] uris;
    public final int[] trackTypes;
    public final PlaylistEntry[] tracks;

    static {
        IntLists.listOf(0, 1, 2, 3, 4);
        KeyStrings.forIndex(5);
        KeyStrings.forIndex(6);
        KeyStrings.forIndex(7);
        KeyStrings.forIndex(8);
    }

    public MediaItemTracks(int groupIndex, int selectedIndex, int[] trackTypes, PlaylistEntry[] tracks, long[] durations) {
        Uri uri;
        // trackTypes and tracks must have equal lengths or checkArgument rejects the call;
        // durations is not checked against them.
        AppUtils.checkArgument(trackTypes.length == tracks.length);
        this.groupIndex = groupIndex;
        this.selectedIndex = selectedIndex;
        this.trackTypes = trackTypes;
        this.tracks = tracks;
        this.durations = durations;
        this.uris = new Uri[tracks.length];
        int i = 0;
        while (true) {
            Uri[] uriArr = this.uris;
            if (i >= uriArr.length) {
                return;
            }
            // A null entry gives a null Uri at the same index, so uris always matches tracks in
            // length.
            PlaylistEntry entry = tracks[i];
            if (entry == null) {
                uri = null;
            } else {
                PlaybackInfo playback = entry.playback;
                uri = playback.uri;
            }
            uriArr[i] = uri;
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && MediaItemTracks.class == obj.getClass()) {
                MediaItemTracks mediaItemTracks = (MediaItemTracks) obj;
                if (this.groupIndex != mediaItemTracks.groupIndex || this.selectedIndex != mediaItemTracks.selectedIndex || !Arrays.equals(this.tracks, mediaItemTracks.tracks) || !Arrays.equals(this.trackTypes, mediaItemTracks.trackTypes) || !Arrays.equals(this.durations, mediaItemTracks.durations)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so groupIndex 1 and selectedIndex 2 give (31 + 2) * 961 = 31713
        // before the array hashes are added.
        int result = ((this.groupIndex * 31) + this.selectedIndex) * 961;
        int result2 = (Arrays.hashCode(this.tracks) + result) * 31;
        int result3 = (Arrays.hashCode(this.trackTypes) + result2) * 31;
        return (Arrays.hashCode(this.durations) + result3) * 961;
    }
}
