/*
 * Subclass of xs0 that only passes its zs0 argument to the base constructor.
 */
package unnamed;

public final class AdsSdkHelper extends ads_mobile_sdk.xs0 {
    public AdsSdkHelper(ads_mobile_sdk.zs0 base) {
        super(base);
    }
}
