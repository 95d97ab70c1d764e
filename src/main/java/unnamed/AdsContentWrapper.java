/*
 * Final subclass that only forwards its content object to the parent constructor.
 */
package unnamed;

public final class AdsContentWrapper extends ads_mobile_sdk.xs0 {

    public AdsContentWrapper(ads_mobile_sdk.zs0 contentObject) {
        super(contentObject);
    }
}
