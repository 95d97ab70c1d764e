// Stand-in for the Google Mobile Ads SDK's AdValue: the paid value an ad reports (no ad loads, so none is made).
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {
}
