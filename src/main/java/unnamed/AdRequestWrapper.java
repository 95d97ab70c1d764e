/*
 * Passes all sixteen constructor arguments straight to the superclass constructor and adds no
 * fields or methods, so every behavior comes from the superclass.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class AdRequestWrapper extends ads_mobile_sdk.sm {
    public AdRequestWrapper(AdEnvironment environment, ads_mobile_sdk.c70 component, ads_mobile_sdk.jk3 registry, AdScope scope, ads_mobile_sdk.vy0 executor, ads_mobile_sdk.oi options, ads_mobile_sdk.gd3 settings, BaseRequest baseRequest, ads_mobile_sdk.dr2 placement, long timeValue, int position, ads_mobile_sdk.a2 handler, ads_mobile_sdk.gv gate, ads_mobile_sdk.px2 monitor, String name, ads_mobile_sdk.sb2 source) {
        // Arguments go up in the order received; reordering either parameter list would put values
        // into the wrong superclass slots.
        super(environment, component, registry, scope, executor, options, settings, baseRequest, placement, timeValue, position, handler, gate, monitor, name, source);
    }
}
