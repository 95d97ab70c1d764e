/*
 * Two suspend blocks share this class, and kind chooses between them: kind 0 clears a MutableValue
 * that holds a StateItem, and kind 1 turns the RescheduleReceiver component of a Context on or
 * off. invoke builds a fresh instance through create and runs invokeSuspend on it at once,
 * returning Unit. invokeSuspend rethrows a failed result through ResultChecks before it acts.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import kotlin.Unit;

public final class RescheduleCoroutine extends SuspendBlock implements ValueRequest
{

    /**
     * Component state applied by kind 1; kind 0 copies it through create but never reads it.
     */
    public boolean enabled;
    public final int kind;
    public final Object target;

    public RescheduleCoroutine(Context context, Request2 handle)
    {
        super(2, handle);
        kind = 1;
        target = context;
    }

    public RescheduleCoroutine(MutableValue value, boolean flag, Request2 handle)
    {
        super(2, handle);
        kind = 0;
        target = value;
        enabled = flag;
    }

    @Override
    public final Request2 create(Object obj, Request2 handle)
    {
        switch (kind) {
            case 0:
                return new RescheduleCoroutine((MutableValue) target, enabled, handle);
            default:
                // Kind 1 takes the Boolean argument as the new enabled state, so each invoke can
                // apply a different value.
                RescheduleCoroutine rescheduleCoroutine = new RescheduleCoroutine((Context) target, handle);
                rescheduleCoroutine.enabled = (Boolean) obj;
                return rescheduleCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        switch (kind) {
            // Kind 0 builds a copy with the same target and flag and runs it at once; create does
            // not use the first argument.
            case 0:
                ((RescheduleCoroutine)create((CoroutineHost) obj, (Request2)obj1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Unboxing first makes a null argument fail with NullPointerException before any
            // instance is built.
            default:
                ((Boolean)obj).booleanValue();
                ((RescheduleCoroutine)create((Boolean)obj, (Request2)obj1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        switch (kind) {
            case 0: {
                MutableValue value = (MutableValue) target;
                ResultChecks.throwOnFailure(obj);
                // Writes null only when a value is present, so an empty holder is not set again.
                if ((StateItem) value.getValue() != null) {
                    value.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                ResultChecks.throwOnFailure(obj);
                // Enables or disables RescheduleReceiver in the given context according to
                // enabled.
                ComponentHelper.setComponentEnabled((Context) target, RescheduleReceiver.class, enabled);
                return Unit.INSTANCE;
        }
    }
}
