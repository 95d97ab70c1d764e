/*
 * Handles full-screen ad events from the mobile ads SDK by updating the owning AdController, with
 * kind choosing between two paths. Kind 0 works on the controller's app-open fields (appOpenAd,
 * appOpenState). Any other kind works on the pending fields (pendingAd, pendingState) and is the
 * only path that reacts to dismissal. On show, both paths drop the ad reference, notify the
 * controller's listener, reset the state string to "none" and loadedTime to -1, and record a
 * "daily_show_ad" event. On a failed show, only the state is reset (and for kind 0 the ad is
 * detached), and no listener is called.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

import j$.util.Objects;

import java.util.HashMap;

import unnamed.ads.AdController;

public final class AppOpenAdCallback implements AppOpenAdEventCallback {
    /**
     * Only 0 is tested for; every other value takes the second path, so no value is rejected.
     */
    public final int kind;
    /**
     * The same controller object is shared with the code that created this callback, so the field
     * writes below are seen there.
     */
    public final AdController owner;

    public AppOpenAdCallback(AdController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    private final void clearCache() {
    }

    private final void clearCallbacks() {
    }

    private final void clearListeners() {
    }

    private final void clearState() {
    }

    private final void clearTimers() {
    }

    private final void reportRevenue(AdValue adValue) {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Kind 0 ignores dismissal; its cleanup happens when the ad is shown or fails to show.
        switch (this.kind) {
            case 0:
                break;
            default:
                BaseAdController baseController = this.owner;
                Objects.toString(baseController.listener);
                AdListener listener = baseController.listener;
                // The listener is told onAdClosed before it is cleared, so a later event from this
                // controller reaches no listener until one is set again.
                if (listener != null) {
                    listener.onAdClosed();
                }
                baseController.listener = null;
                AdHelper.getInstance(AdHelper.context).getClass();
                // Runnable code 4 is queued on the shared handler to run 2000 ms (two seconds)
                // after the close, not at once.
                AdHelper.handler.postDelayed(new DispatchRunnable2(this, 4), 2000L);
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
        switch (this.kind) {
            case 0:
                AdController controller = this.owner;
                controller.appOpenState = "none";
                // Detaching the event callback before dropping the reference stops this object
                // from getting more events from an ad that could not be shown.
                AppOpenAd appOpenAd = controller.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.setAdEventCallback(null);
                    controller.appOpenAd = null;
                    return;
                }
                return;
            default:
                AdController pendingController = this.owner;
                Objects.toString(fullScreenContentError);
                HashMap map = AdCache.cache;
                // Only the state string is reset here; pendingAd keeps its reference.
                pendingController.pendingState = "none";
                break;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdPaid(AdValue adValue) {
        switch (this.kind) {
            case 0:
                break;
            default:
                adValue.getClass();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdController controller = this.owner;
                // The reference is dropped as soon as the ad shows, so this controller cannot show
                // the same ad object again.
                controller.appOpenAd = null;
                AdListener listener = controller.listener;
                if (listener != null) {
                    listener.onAdShow();
                }
                // TextUtils.equals treats a null adType as not equal, so the static
                // interstitialShown flag is set only for an exact "interstitial" match.
                if (TextUtils.equals("interstitial", controller.adType)) {
                    AdController.interstitialShown = true;
                }
                controller.appOpenState = "none";
                // A loadedTime of -1 marks that no loaded ad is being timed.
                controller.loadedTime = -1L;
                AdHelper.recordEvent(AdHelper.context, "daily_show_ad");
                break;
            default:
                AdController pendingController = this.owner;
                HashMap map = AdCache.cache;
                pendingController.pendingAd = null;
                AdListener listener2 = pendingController.listener;
                if (listener2 != null) {
                    listener2.onAdShow();
                }
                pendingController.pendingState = "none";
                pendingController.loadedTime = -1L;
                AdHelper.recordEvent(AdHelper.context, "daily_show_ad");
                break;
        }
    }
}
