// Stand-in for ads_mobile_sdk.a9, an ads SDK object that unnamed.ObjectFactory provides; no member of it is used.
package ads_mobile_sdk;

public final class a9 {
}
