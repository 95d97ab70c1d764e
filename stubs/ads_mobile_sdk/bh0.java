// Stand-in for ads_mobile_sdk.bh0, an ads SDK part handed to the ad request base fo; no member of it is used.
package ads_mobile_sdk;

public interface bh0 {
}
