// Stand-in for Play Billing's internal failure reasons (com.google.android.gms.internal.play_billing.zzjs).
package com.google.android.gms.internal.play_billing;

public enum zzjs {
    EXECUTE_ASYNC_TIMEOUT, MISSING_RESULT_FROM_EXECUTE_ASYNC
}
