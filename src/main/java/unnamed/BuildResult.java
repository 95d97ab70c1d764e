package unnamed;

import java.util.ArrayList;

/** What a builder collected. */
public final class BuildResult {
    public final ArrayList parts = new ArrayList();
}
