package unnamed;

/** A media item; playback says where it plays from. */
public final class PlaylistEntry {
    public PlaybackInfo playback;
}
