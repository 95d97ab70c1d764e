package unnamed;

/**
 * A step a URL request runs once its state has moved on. Kind 7 (the only one used): a redirect,
 * whose location becomes the request's URL before its callback hears of it.
 */
public final class DeferredAction implements Runnable, BillingConnection.BillingStateListener {
    public final Object target;
    public final int kind;
    public final Object arg;
    public final Object response;

    public DeferredAction(Object target, int kind, Object arg, Object response) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
        this.response = response;
    }

    @Override
    public void run() {
        RequestHandler request = (RequestHandler) this.target;
        String location = (String) this.arg;
        request.url = location;
        new ActionRunnable(17, request, new RedirectInfo((ResponseDetails) this.response, location)).run();
    }

    /** Kind 7 as a billing-connect listener: once connected, marks the PurchaseHelper and runs the task. */
    public DeferredAction(int kind, Object target, Object arg) {
        this(target, kind, arg, null);
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome result) {
        if (result.responseCode == 0) {
            ((PurchaseHelper) target).connected = true;
            ((Runnable) arg).run();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((PurchaseHelper) target).connected = false;
    }
}
