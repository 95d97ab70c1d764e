/*
 * Orders items by a comparable key that the selector takes from each item, and reverses the order
 * for kind 2.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Compares by the selector's key: kind 2 largest first, otherwise smallest first. */
public final class SortComparator implements Comparator {
    public final Function1 selector;
    public final int kind;

    public SortComparator(Function1 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable keyA = (Comparable) selector.invoke(a);
        Comparable keyB = (Comparable) selector.invoke(b);
        // Kind 2 swaps the arguments to reverse the order. compareValues puts a null key before
        // any non-null key, so under kind 2 nulls come last.
        return kind == 2 ? ComparisonsKt.compareValues(keyB, keyA) : ComparisonsKt.compareValues(keyA, keyB);
    }
}
