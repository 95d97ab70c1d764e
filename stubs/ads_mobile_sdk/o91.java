// Stand-in for ads_mobile_sdk.o91, the ads SDK's "loaded" event for one listener; no ad loads here, so nothing hears it.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public final class o91 {
    public o91(String name, String key, Object listener, Object extra, px2 ad, a2 adInfo, ResponseInfo responseInfo) {
    }
}
