// Stand-in for ads_mobile_sdk.NativeAdMessage, an ads SDK message that unnamed.AdRequestHandler takes; no member of it is used.
package ads_mobile_sdk;

public final class NativeAdMessage {
}
