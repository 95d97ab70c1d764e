// Stand-in for com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback (library not served).
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback {
}
