package unnamed;

import java.util.List;

// Base of the types backed by a list.
public abstract class ListBackedBase {
    public final List list;

    public ListBackedBase(List list) {
        this.list = list;
    }
}
