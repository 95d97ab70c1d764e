/*
 * Builds insertion-ordered LinkedHashSets, either from a varargs array or from an existing set
 * plus a collection, presizing each through MapUtils.mapCapacity from the expected element count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils extends ThemeHelper {
    public static Set linkedSetOf(Object... elements) {
        int i;
        i = MapUtils.mapCapacity(elements.length);
        LinkedHashSet linkedHashSet = new LinkedHashSet(i);
        // A repeated element is kept once, at the position where it first appears.
        for (Object obj : elements) {
            linkedHashSet.add(obj);
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plusSet(Set set, Collection elements) {
        int i;
        Integer valueOf = elements instanceof Collection ? Integer.valueOf(elements.size()) : null;
        if (valueOf != null) {
            // For example, a 3-element set plus 4 new elements gives an expected size of 7 before
            // mapCapacity adjusts it.
            i = set.size() + valueOf.intValue();
        } else {
            i = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(i));
        linkedHashSet.addAll(set);
        CollectionUtils.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }
}
