package unnamed;

import ads_mobile_sdk.a2;
import ads_mobile_sdk.pt0;
import ads_mobile_sdk.px2;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import kotlin.coroutines.Continuation;

/** Hears how an ad load ended: suspending calls that return when the news is handed on. */
public interface AdLoadCallbacks {
    Object onAdFailedToLoad(pt0 error, ResponseInfo responseInfo, Continuation continuation);

    Object onAdLoaded(px2 ad, a2 adInfo, ResponseInfo responseInfo, Continuation continuation);
}
