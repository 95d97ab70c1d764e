// Stand-in for Play Billing's internal ImmutableList (com.google.android.gms.internal.play_billing.zzca).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzca extends AbstractList<Object> {
    private final Object[] items;

    private zzca(Object[] items) {
        this.items = items;
    }

    /** The empty list. */
    public static List zzk() {
        return Collections.emptyList();
    }

    /** An immutable copy of the collection (ImmutableList.copyOf). */
    public static zzca zzj(Collection collection) {
        return new zzca(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
