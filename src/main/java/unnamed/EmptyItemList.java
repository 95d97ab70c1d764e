/*
 * One shared immutable empty list, for callers that need no items.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class EmptyItemList {
    public static final List INSTANCE = Collections.emptyList();
}
