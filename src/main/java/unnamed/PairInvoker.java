/*
 * Two-argument function that renders a switch group from a captured name, options, post-init
 * callback and bind factory, passing the incoming composer through.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairInvoker implements ValueRequest {
    public final String $switchGroupName;
    public final List $switchGroupOptions;
    public final Function0 $doAfterInitViewHolder;
    public final ImageFactory $onBind;

    /**
     * The trailing int is accepted but not stored.
     */
    public PairInvoker(String str, List list, Function0 supplier2, ImageFactory imageFactory, int i) {
        this.$switchGroupName = str;
        this.$switchGroupOptions = list;
        this.$doAfterInitViewHolder = supplier2;
        this.$onBind = imageFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, or the unboxing cast throws; the result is
        // always Unit.
        invoke((UiComposer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(UiComposer composer, int i) {
        // The incoming int is not forwarded; the changed flags are derived from the constant 1 on
        // every call.
        com.welrovan.editlib.SwitchGroups.switchGroup(this.$switchGroupName, this.$switchGroupOptions, this.$doAfterInitViewHolder, this.$onBind, composer, LoadCallback.changedFlags(1));
    }
}
