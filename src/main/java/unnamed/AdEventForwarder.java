/*
 * Turns each ad load outcome into coroutine work for every entry of b. For each key/value pair it
 * builds an event named after the callback, carrying the entry and the callback's arguments, wraps
 * it in an sd3 and launches it on scope a with DispatcherHolder.DEFAULT. Both callbacks return
 * Unit.INSTANCE once the loop has issued its launches.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.Set;

public final class AdEventForwarder extends ads_mobile_sdk.mk0 implements AdLoadCallbacks {

    /**
     * Builds one n91 per entry of b, tagged "onAdFailedToLoad" and carrying the entry's key and
     * value plus pt0Var and the response info; an empty b launches nothing and still returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object onAdFailedToLoad(ads_mobile_sdk.pt0 pt0Var, ResponseInfo responseInfo, Continuation continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();

            CoroutineScope scope = this.a;
            ads_mobile_sdk.n91 event = new ads_mobile_sdk.n91("onAdFailedToLoad", str, value, null, pt0Var, responseInfo);

            ads_mobile_sdk.sd3 onEvent = new ads_mobile_sdk.sd3(event, null);
            // Each entry gets its own launch, so the entries are handed off one at a time in the
            // map's iteration order.
            CoroutineLauncher.launch(scope, DispatcherHolder.DEFAULT, null, onEvent, 2);
        }
        return Unit.INSTANCE;
    }


    /**
     * Same fan-out as the failure path, but with the loaded-ad objects. Returns
     * Unit.INSTANCE once every launch has been issued.
     */
    @Override
    public final Object onAdLoaded(ads_mobile_sdk.px2 px2Var, ads_mobile_sdk.a2 a2, ResponseInfo responseInfo, Continuation continuation) {

        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();

            CoroutineScope scope = this.a;
            ads_mobile_sdk.o91 event = new ads_mobile_sdk.o91("onAdLoaded", str, value, null, px2Var, a2, responseInfo);

            ads_mobile_sdk.sd3 onEvent = new ads_mobile_sdk.sd3(event, null);
            CoroutineLauncher.launch(scope, DispatcherHolder.DEFAULT, null, onEvent, 2);
        }
        return Unit.INSTANCE;
    }

    public AdEventForwarder(CoroutineScope eventScope, Map map) {
        super(eventScope, map);
    }
}
