// Stand-in for ads_mobile_sdk.jy0, the ads SDK's ad-loader listener (AdController.setListener); no member of it is used.
package ads_mobile_sdk;

public interface jy0 {
}
