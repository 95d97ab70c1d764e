// Stand-in for ads_mobile_sdk.pt0, the ads SDK's load failure handed to unnamed.AdEventForwarder; no member of it is used.
package ads_mobile_sdk;

public interface pt0 {
}
