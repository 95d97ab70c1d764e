package unnamed;

/** A billing call waiting for its answer: the client, its listener, and the result once completed. */
public final class PendingBillingCall {
    public final BillingConnection client;
    public final AsyncCallback listener;
    private BillingOutcome result;

    public PendingBillingCall(BillingConnection client, AsyncCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Completes the call once; later results are ignored. */
    public synchronized boolean complete(BillingOutcome outcome) {
        if (result != null) {
            return false;
        }
        result = outcome;
        return true;
    }
}
