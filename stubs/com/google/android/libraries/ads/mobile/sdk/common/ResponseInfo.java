// Stand-in for com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo (Google Mobile Ads, not served): an ad response's details; no member of it is used.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class ResponseInfo {
}
