/*
 * Holds one shared static schema instance built from the STRING and MESSAGE type tags.
 */
package unnamed;

public abstract class MessageSchemas {
  public static final ads_mobile_sdk.ek1 schema = new ads_mobile_sdk.ek1(ads_mobile_sdk.tn3.STRING,
          ads_mobile_sdk.tn3.MESSAGE, ads_mobile_sdk.uq0.p());
}
