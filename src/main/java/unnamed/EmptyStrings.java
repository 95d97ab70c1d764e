/*
 * Holds one shared ek1 built from two STRING kinds and an empty string.
 */
package unnamed;

public abstract class EmptyStrings {

    public static final ads_mobile_sdk.ek1 EMPTY = new ads_mobile_sdk.ek1(ads_mobile_sdk.tn3.STRING, ads_mobile_sdk.tn3.STRING, "");
}
