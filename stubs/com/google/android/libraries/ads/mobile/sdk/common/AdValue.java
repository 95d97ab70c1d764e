// Stand-in for the Google Mobile Ads SDK's AdValue: the paid value an ad reports.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {
    public final long valueMicros;
    public final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
