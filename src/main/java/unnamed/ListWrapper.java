/*
 * Abstract base that only passes its list up to ListBackedBase.
 */
package unnamed;

import java.util.List;

public abstract class ListWrapper extends ListBackedBase {
    public ListWrapper(List list) {
        super(list);
    }
}
