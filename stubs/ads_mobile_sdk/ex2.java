// Stand-in for ads_mobile_sdk.ex2, an ads SDK enum; unnamed.Ex2SwitchMapHolder needs its three constants.
package ads_mobile_sdk;

public enum ex2 {
    a, b, c
}
