// Stand-in for Play Billing's BillingClient (Play Billing is not served): binds no service, so every query answers unpaid.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjs;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The app's billing client: the fetched product details and who hears about them. */
public final class BillingConnection {
    public final Store store = new Store();
    public final ProductDetailsListener listener;

    public BillingConnection(ProductDetailsListener listener) {
        this.listener = listener;
    }

    public static final class Store {
        public final List productDetails = new ArrayList();
    }

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. No service is bound here. */
    public volatile int connectionState;
    public final BroadcastBridge broadcastManager = new BroadcastBridge(null);
    public BillingStateListener setupListener;
    public BillingStateListener stateListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    /** Play Billing's BillingClientStateListener. */
    public interface BillingStateListener {
        void onBillingSetupFinished(BillingOutcome result);

        void onBillingServiceDisconnected();
    }

    /** The executor that async billing calls run on, made on first use. */
    public synchronized ExecutorService getContext() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(4);
        }
        return executor;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setConnectionState(int state) {
        connectionState = state;
    }

    /** The result a call gets when it produced none: disconnected (-1) unless connected, else error (6). */
    public QueryResult createResult() {
        QueryResult result = new QueryResult();
        result.responseCode = connectionState == 0 || connectionState == 3 ? -1 : 6;
        return result;
    }

    public void notifyResult(int operation, QueryResult result, zzjs reason) {
        zzc.zzn("BillingClient", "Operation " + operation + " failed (" + reason + "): " + result.responseCode);
    }

    public void logFailure(int operation, BillingOutcome result, zzjs reason) {
        zzc.zzn("BillingClient", "Operation " + operation + " failed (" + reason + "): " + result.responseCode);
    }

    /** Logs the failure and tells the listener of it. */
    public void reportFailure(AsyncCallback listener, BillingOutcome result, zzjs reason) {
        logFailure(3, result, reason);
        listener.onResponse(result);
    }

    /**
     * Runs the task on the executor and, a little before the timeout, cancels it if still running
     * and runs onTimeout on the handler. Returns null when the task could not be started.
     */
    public static Future queryWithTimeout(Callable task, long timeoutMs, Runnable onTimeout, ExecutorService executor, Handler handler) {
        try {
            Future future = executor.submit(task);
            handler.postDelayed(new TaskRunnable4(future, 27, onTimeout, false), (long) (timeoutMs * 0.95d));
            return future;
        } catch (Exception e) {
            zzc.zzo("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** Starts connecting; no billing service is bound here, so setup answers BILLING_UNAVAILABLE (3). */
    public void connect(BillingStateListener listener) {
        stateListener = listener;
        connectionState = 0;
        listener.onBillingSetupFinished(new BillingOutcome(3));
    }

    /** Play Billing's name for connect. */
    public void startConnection(BillingStateListener listener) {
        connect(listener);
    }
}
