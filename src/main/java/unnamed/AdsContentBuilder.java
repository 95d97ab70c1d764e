/*
 * Passes the given zs0 config straight to the xs0 constructor, adding nothing else.
 */
package unnamed;

public final class AdsContentBuilder extends ads_mobile_sdk.xs0
{
    public AdsContentBuilder(final ads_mobile_sdk.zs0 config) {
        super(config);
    }
}
