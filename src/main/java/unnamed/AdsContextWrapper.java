/*
 * Passes the given source object unchanged to the superclass constructor.
 */
package unnamed;

public final class AdsContextWrapper
    extends ads_mobile_sdk.xs0
{
  public AdsContextWrapper(ads_mobile_sdk.zs0 source) {
    super(source);
  }
}
