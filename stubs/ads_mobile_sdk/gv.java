// Stand-in for ads_mobile_sdk.gv, an ads SDK part handed to the ad request bases fo and sm; no member of it is used.
package ads_mobile_sdk;

public interface gv {
}
