/*
 * Contract for loading an ad from an AdRequest plus an integer argument.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public interface AdRequestHandler2 {
    public AdLoadResult loadAd(AdRequest adRequest, int n);
}
