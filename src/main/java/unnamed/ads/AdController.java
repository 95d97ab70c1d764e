package unnamed.ads;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;

import unnamed.AdStatus;
import unnamed.BaseAdController;

/** The app-open and pending full-screen ads of one placement, and where each stands. */
public class AdController extends BaseAdController {
    /** Set once an interstitial has shown, for every controller. */
    public static boolean interstitialShown;
    public final String adType;
    public String appOpenState = "none";
    public AppOpenAd appOpenAd;
    public String pendingState = "none";
    public Object pendingAd;
    public long loadedTime = -1L;
    public AdStatus status;

    public AdController(String adType) {
        this.adType = adType;
    }

    public void notifyStatus(AdStatus status) {
        this.status = status;
    }
}
