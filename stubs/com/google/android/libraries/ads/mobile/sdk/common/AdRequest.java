// Stand-in for the Google Mobile Ads SDK's AdRequest; no member of it is used.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdRequest extends BaseRequest {
}
