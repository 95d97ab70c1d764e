// Stand-in for Play Billing's internal ImmutableList (com.google.android.gms.internal.play_billing.zzca).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzca {
    /** The empty list. */
    public static List zzk() {
        return Collections.emptyList();
    }
}
