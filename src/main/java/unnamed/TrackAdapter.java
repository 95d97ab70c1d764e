package unnamed;

/** The player's audio track list: the one selected (-1: automatic). */
public final class TrackAdapter {
    public int selectedIndex = -1;
}
