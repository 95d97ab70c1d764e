/*
 * Checks back-press dispatch. A dispatcher whose fallback logs activity is given a callback that
 * logs callback. Each press adds one entry, so the log shows which one took each press. The
 * lifecycle tests drive a LifecycleBoundTask with events fired by hand. The last test checks that
 * BackCallbackObserver registers an enabled callback with the platform OnBackInvokedDispatcher and
 * withdraws it when none is left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import android.content.pm.ApplicationInfo;
import android.util.Pair;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BackCallbacksTest {
    /**
     * JUnit makes a new instance for each test, so log, dispatcher and callback start fresh each
     * time.
     */
    final List<String> log = new ArrayList<>();
    final CallbackDispatcher dispatcher = new CallbackDispatcher(() -> log.add("activity"));
    /**
     * Constructed enabled.
     */
    final RegisteredCallback callback = new RegisteredCallback(true) {
        @Override
        public void handleOnBackPressed() {
            log.add("callback");
        }
    };

    @Test
    public void lifecycleBoundCallbackTakesBackOnlyWhileStarted() {
        ListenerHolder lifecycle = new ListenerHolder();
        new LifecycleBoundTask(dispatcher, lifecycle, callback);
        // Before ON_START the callback is not registered, so the fallback takes the press.
        dispatcher.onBackPressed();
        lifecycle.handleLifecycleEvent(Event.ON_START);
        dispatcher.onBackPressed();
        lifecycle.handleLifecycleEvent(Event.ON_STOP);
        // ON_STOP removes the callback again.
        dispatcher.onBackPressed();
        lifecycle.handleLifecycleEvent(Event.ON_START);
        // A disabled callback stays registered but is skipped, so the fallback runs.
        callback.enabled = false;
        dispatcher.onBackPressed();
        callback.enabled = true;
        dispatcher.onBackPressed();
        // Destroyed: unregistered for good, a later start adds nothing.
        lifecycle.handleLifecycleEvent(Event.ON_DESTROY);
        lifecycle.handleLifecycleEvent(Event.ON_START);
        dispatcher.onBackPressed();
        // One entry per press: before start, started, stopped, disabled, re-enabled, and after
        // destroy.
        assertEquals(List.of("activity", "callback", "activity", "activity", "callback", "activity"), log);
    }

    @Test
    public void removingTheCallbackCancelsItsLifecycleBinding() {
        ListenerHolder lifecycle = new ListenerHolder();
        // As the dispatcher's addCallback(owner, callback) does.
        callback.addCancellable(new LifecycleBoundTask(dispatcher, lifecycle, callback));
        // remove() also cancels the binding added above, so the later ON_START registers nothing.
        callback.remove();
        lifecycle.handleLifecycleEvent(Event.ON_START);
        dispatcher.onBackPressed();
        assertEquals(List.of("activity"), log);
    }

    static List<OnBackInvokedCallback> registered(OnBackInvokedDispatcher platform) {
        // Reads the dispatcher's private mCallbacks by reflection and keeps only the callback from
        // each pair.
        List<Pair<OnBackInvokedCallback, Integer>> pairs = ReflectionHelpers.getField(platform, "mCallbacks");
        List<OnBackInvokedCallback> callbacks = new ArrayList<>();
        for (Pair<OnBackInvokedCallback, Integer> pair : pairs) {
            callbacks.add(pair.first);
        }
        return callbacks;
    }

    @Test
    public void onCreateHandsThePlatformBackToTheDispatcherWhileACallbackIsEnabled() {
        // The platform takes app callbacks only from apps that opt in to predictive back.
        RuntimeEnvironment.getApplication().getApplicationInfo().privateFlagsExt |= ApplicationInfo.PRIVATE_FLAG_EXT_ENABLE_ON_BACK_INVOKED_CALLBACK;
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // This local dispatcher hides the field of the same name, but it writes to the shared log
        // field.
        BackPressDispatcher dispatcher = new BackPressDispatcher(() -> log.add("activity"));
        Registration registration = dispatcher.addCallback(callback);
        // ON_CREATE is delivered straight to the observer rather than through the activity's
        // lifecycle.
        new BackCallbackObserver(activity, dispatcher).onStateChanged(activity, LifecycleEvent.ON_CREATE);
        OnBackInvokedDispatcher platform = activity.getOnBackInvokedDispatcher();
        assertEquals(1, registered(platform).size());
        // Invoking the platform's callback goes through the dispatcher to the enabled callback,
        // not to the fallback.
        registered(platform).get(0).onBackInvoked();
        assertEquals(List.of("callback"), log);
        // With no enabled callback left the platform keeps its own back.
        registration.cancel();
        assertEquals(0, registered(platform).size());
    }
}
