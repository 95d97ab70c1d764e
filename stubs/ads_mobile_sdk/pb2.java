// Stand-in for ads_mobile_sdk.pb2, an ads SDK part handed to the ad request base fo; no member of it is used.
package ads_mobile_sdk;

public interface pb2 {
}
