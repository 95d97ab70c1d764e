// Stand-in for ads_mobile_sdk.tf3, an ads SDK object whose shared instance unnamed.ObjectFactory provides.
package ads_mobile_sdk;

public final class tf3 {
    public static final tf3 a = new tf3();
}
