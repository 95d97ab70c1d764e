// Stand-in for ads_mobile_sdk.vy0, an ads SDK part handed to the ad request base sm; no member of it is used.
package ads_mobile_sdk;

public interface vy0 {
}
