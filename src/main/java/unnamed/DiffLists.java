package unnamed;

import java.util.List;

/** The two lists a diff compares, and the differ whose item callback judges them. */
public final class DiffLists {
    public final List oldItems;
    public final List newItems;
    public final Differ differ;

    public DiffLists(List oldItems, List newItems, OffsetHelper itemCallback) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.differ = new Differ(new Config(itemCallback));
    }

    /** A list differ and its configuration. */
    public static final class Differ {
        public final Config config;

        public Differ(Config config) {
            this.config = config;
        }
    }

    public static final class Config {
        public final Object itemCallback;

        public Config(Object itemCallback) {
            this.itemCallback = itemCallback;
        }
    }
}
