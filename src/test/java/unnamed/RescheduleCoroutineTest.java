/*
 * Tests RescheduleCoroutine in the two forms chosen by its constructor. Built with an app context,
 * it enables or disables WorkManager's RescheduleReceiver component from its Boolean argument.
 * Built with a MutableValue, it clears the StateItem held there. Both forms are invoked directly
 * with a completion that ignores results and has no context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RescheduleCoroutineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Request2 completion = new Request2() {
        @Override public CoroutineContext getContext() { return null; }
        @Override public void resumeWith(Object result) { }
    };

    /**
     * Reads the package manager's enabled setting for the receiver component in this app.
     */
    private int receiverState() {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, RescheduleReceiver.class));
    }

    @Test
    public void kindOneSwitchesTheRescheduleReceiverByItsArgument() {
        RescheduleCoroutine block = new RescheduleCoroutine(app, completion);
        // Direct invoke finishes without suspending and returns Unit.
        assertSame(Unit.INSTANCE, block.invoke(Boolean.TRUE, completion));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());
        block.invoke(Boolean.FALSE, completion);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, receiverState());
        // A failed resume is rethrown before the component is touched.
        RescheduleCoroutine frame = (RescheduleCoroutine) block.create(Boolean.TRUE, completion);
        assertThrows(IllegalStateException.class, () -> frame.invokeSuspend(new ResultFailure(new IllegalStateException())));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, receiverState());
    }

    @Test
    public void kindZeroClearsTheShownItemOnce() {
        MutableValue<StateItem> state = new MutableValue<>();
        state.value = new StateItem();
        int[] changes = {0};
        state.observer = value -> changes[0]++;
        RescheduleCoroutine block = new RescheduleCoroutine(state, false, completion);
        block.invoke(null, completion);
        assertNull(state.getValue());
        // The observer fires once across two invokes, so setting a value that is already null
        // raises no second change.
        block.invoke(null, completion);
        assertEquals(1, changes[0]);
    }
}
