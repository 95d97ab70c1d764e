/*
 * Subclass that only forwards its constructor argument to the base class.
 */
package unnamed;

public final class WrappedDelegate extends ads_mobile_sdk.xs0 {
    public WrappedDelegate(ads_mobile_sdk.zs0 var) {
        super(var);
    }
}
