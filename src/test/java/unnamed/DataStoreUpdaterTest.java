/*
 * Runs DataStoreUpdater.updateData inside runBlocking against a shared data reference, a lock and
 * an initializer flag. A transform's result is written only when it differs from the current
 * value. A failing transform still releases the lock, and once the initializer reports completion
 * every further update fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class DataStoreUpdaterTest {
    final List<Object> written = new ArrayList<>();
    final du3 initializer = new du3();
    /**
     * Holds the current value that each update reads and replaces.
     */
    final Ref.ObjectRef data = new Ref.ObjectRef();
    final u23 lock = new u23();
    /**
     * written::add records each value the updater writes.
     */
    final DataStoreUpdater updater = new DataStoreUpdater(lock, initializer, data, written::add);

    Object update(Function2<Object, Continuation<? super Object>, Object> transform) throws InterruptedException {
        // runBlocking bridges the suspend call, so tests get its result directly.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> updater.updateData(transform, continuation));
    }

    @Test
    public void initialDataUpdateWritesOnlyAChangedValue() throws Exception {
        data.element = 1;
        assertEquals(2, update((old, c) -> (Integer) old + 1));
        // An unchanged value is still returned, but nothing is added to written.
        assertEquals(2, update((old, c) -> old));
        assertEquals(List.of(2), written);
        assertEquals(2, data.element);
    }

    @Test
    public void updatesEndOnceInitializationIsCompleteAndAlwaysReleaseTheLock() throws Exception {
        // 1/0 throws inside the transform and propagates out of runBlocking.
        assertThrows(ArithmeticException.class, () -> update((old, c) -> 1 / 0));
        initializer.a = true;
        // The lock was released after the failure, so this call gets as far as the check.
        IllegalStateException late = assertThrows(IllegalStateException.class, () -> update((old, c) -> 5));
        assertEquals("InitializerApi.updateData should not be called after initialization is complete.", late.getMessage());
        assertEquals(List.of(), written);
    }
}
