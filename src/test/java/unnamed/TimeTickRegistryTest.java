/*
 * Checks TimeTickRegistry, which keeps a static listener list and a static receiver field, and
 * calls onTimeChange on each registered listener when a time, time-zone or date change broadcast
 * arrives. The state is static, so the test resets it first. Broadcasts reach the listeners only
 * when the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeTickRegistryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static final class Counter implements TimeChangeListener {
        int changes;

        @Override
        public void onTimeChange() {
            changes++;
        }
    }

    @Test
    public void timeSetReachesEachRegisteredListenerOnceUntilUnregistered() {
        // Static state can survive from earlier tests in the same JVM, so it is cleared before
        // anything is registered.
        TimeTickRegistry.receiver = null;
        TimeTickRegistry.listeners.clear();
        Counter first = new Counter();
        Counter second = new Counter();
        TimeTickRegistry.register(app, first);
        // Registering the same listener twice keeps one entry, and a null context adds nothing, so
        // two entries remain.
        TimeTickRegistry.register(app, first);
        TimeTickRegistry.register(app, second);
        TimeTickRegistry.register(null, new Counter());
        assertEquals(2, TimeTickRegistry.listeners.size());

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        // Robolectric queues broadcasts on the main looper; idling delivers both, and each
        // listener counts two changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, first.changes);
        assertEquals(2, second.changes);

        TimeTickRegistry.unregister(first);
        // After unregister only second hears the date change, which leaves first at 2 and second
        // at 3.
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, first.changes);
        assertEquals(3, second.changes);
        assertEquals(1, TimeTickRegistry.listeners.size());
    }
}
