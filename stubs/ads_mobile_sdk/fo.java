// Stand-in for ads_mobile_sdk.fo, the ads SDK's ad request base that unnamed.AdRequestImpl extends; no ad is ever requested here.
package ads_mobile_sdk;

import j$.util.Optional;

import unnamed.AdSessionConfig;

public class fo {
    public fo(String str, a2 a2, gv gv, gd3 gd3, Optional optional, z2 z2, bh0 bh0, AdSessionConfig config, pb2 pb2, lv2 lv2, sb2 sb2) {
    }
}
