// Stand-in for ads_mobile_sdk.oi, the ads SDK object that unnamed.Provider supplies; no member of it is used.
package ads_mobile_sdk;

public interface oi {
}
