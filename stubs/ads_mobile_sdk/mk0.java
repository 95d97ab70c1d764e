// Stand-in for ads_mobile_sdk.mk0, the ads SDK's base of an ad-load listener: the scope its events launch in and the listeners by name.
package ads_mobile_sdk;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public abstract class mk0 {
    public final CoroutineScope a;
    public final Map b;

    public mk0(CoroutineScope a, Map b) {
        this.a = a;
        this.b = b;
    }
}
