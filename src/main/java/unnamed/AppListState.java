package unnamed;

import java.util.ArrayList;

/** Photo paths picked for a photo widget. */
public final class AppListState {
    public ArrayList paths = new ArrayList();
}
