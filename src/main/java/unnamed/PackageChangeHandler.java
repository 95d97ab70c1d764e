package unnamed;

import java.util.ArrayList;

/** Package add/remove/change listeners (the compat launcher-apps callbacks). */
public final class PackageChangeHandler {
    private final ArrayList listeners = new ArrayList();

    public ArrayList getListeners() {
        return listeners;
    }
}
