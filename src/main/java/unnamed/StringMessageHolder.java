/*
 * Builds, once at class load, a shared ek1 from STRING, MESSAGE and yo.o().
 */
package unnamed;

public abstract class StringMessageHolder {

  public static final ads_mobile_sdk.ek1 formatter =
      new ads_mobile_sdk.ek1(
          ads_mobile_sdk.tn3.STRING,
          ads_mobile_sdk.tn3.MESSAGE,
          ads_mobile_sdk.yo.o());
}
