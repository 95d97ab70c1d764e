// Stand-in for ads_mobile_sdk.sm, the ads SDK's ad request base that unnamed.AdRequestWrapper extends; no ad is ever requested here.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import unnamed.AdEnvironment;
import unnamed.AdScope;

public class sm {
    public sm(AdEnvironment environment, c70 c70, jk3 jk3, AdScope scope, vy0 vy0, oi oi, gd3 gd3, BaseRequest request, dr2 dr2, long time, int position, a2 a2, gv gv, px2 px2, String name, sb2 sb2) {
    }
}
