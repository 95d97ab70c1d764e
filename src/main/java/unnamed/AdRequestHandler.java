package unnamed;

import ads_mobile_sdk.BannerRequest;
import ads_mobile_sdk.InterstitialRequest;
import ads_mobile_sdk.NativeAdMessage;

/** Handler for internal interactions for requests and responses related to ad instances. */
public interface AdRequestHandler extends AdHandler {
  /**
   * Banner, native and interstitial requests each have their own entry point. Native ads also
   * handle responses.
   */
  Object handleBannerRequest(BannerRequest param);

  Object handleNativeRequest(NativeAdMessage param);

  Object handleNativeResponse(NativeAdMessage param);

  Object handleInterstitialRequest(InterstitialRequest param);
}
