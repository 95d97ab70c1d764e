package unnamed;

import java.util.ArrayList;

/** The player's audio track list: the tracks' names and the one selected (-1: automatic). */
public final class TrackAdapter {
    public final ArrayList<String> trackNames = new ArrayList<>();
    public int selectedIndex = -1;
}
