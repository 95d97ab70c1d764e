// Stand-in for ads_mobile_sdk.sd3, the ads SDK's coroutine that hands one load event to its listener; the SDK's listeners are not here, so it ends at once.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class sd3 implements Function2 {
    public sd3(Object event, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
