/*
 * A final subclass of ads_mobile_sdk.fo that adds no state or behaviour; its only constructor
 * passes all eleven arguments to the superclass unchanged and in the same order.
 */
package unnamed;

import j$.util.Optional;

public final class AdRequestImpl extends ads_mobile_sdk.fo {
    public AdRequestImpl(String str, ads_mobile_sdk.a2 adComponent, ads_mobile_sdk.gv adProvider, ads_mobile_sdk.gd3 adHandler, Optional optional, ads_mobile_sdk.z2 adFactory, ads_mobile_sdk.bh0 adTracker, AdSessionConfig adSessionConfig, ads_mobile_sdk.pb2 adReporter, ads_mobile_sdk.lv2 adStore, ads_mobile_sdk.sb2 adListener) {
        super(str, adComponent, adProvider, adHandler, optional, adFactory, adTracker, adSessionConfig, adReporter, adStore, adListener);
    }
}
