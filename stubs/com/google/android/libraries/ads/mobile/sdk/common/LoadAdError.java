// Stand-in for com.google.android.libraries.ads.mobile.sdk.common.LoadAdError (library not served).
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
}
