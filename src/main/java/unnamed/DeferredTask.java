package unnamed;

/** Kind 7: a billing manager's connect listener; once connected it marks the manager and runs the task. */
public final class DeferredTask implements BillingConnection.BillingStateListener {
    public final int kind;
    public final BillingManager manager;
    public final Runnable task;

    public DeferredTask(int kind, BillingManager manager, Runnable task) {
        this.kind = kind;
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome result) {
        if (result.responseCode == 0) {
            manager.connected = true;
            task.run();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        manager.connected = false;
    }
}
