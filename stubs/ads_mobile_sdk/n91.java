// Stand-in for ads_mobile_sdk.n91, the ads SDK's "failed to load" event for one listener; no ad loads here, so nothing hears it.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public final class n91 {
    public n91(String name, String key, Object listener, Object extra, pt0 error, ResponseInfo responseInfo) {
    }
}
