// Stand-in for ads_mobile_sdk.t3, an ads SDK object that unnamed.ObjectFactory provides; no member of it is used.
package ads_mobile_sdk;

public final class t3 {
}
