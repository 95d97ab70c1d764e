// Stand-in for the Google Mobile Ads SDK's BaseRequest; no member of it is used.
package com.google.android.libraries.ads.mobile.sdk.common;

public class BaseRequest {
}
