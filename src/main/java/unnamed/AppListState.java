package unnamed;

import java.util.ArrayList;

/** Photo paths picked for a photo widget. */
public final class AppListState {
    public ArrayList paths = new ArrayList();
    // A saved preset: its index, its files and its icon name.
    public int id;
    public ArrayList files;
    public String icon;
}
