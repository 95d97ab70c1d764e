/*
 * Final subclass that only passes its constructor parameters to the superclass.
 */
package unnamed;

public final class AdSdkWrapper extends ads_mobile_sdk.xs0 {

    public AdSdkWrapper(ads_mobile_sdk.zs0 params) {
        super(params);
    }
}
