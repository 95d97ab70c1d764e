package unnamed;

/** Play Billing's response listener for a single call (e.g. acknowledge): told its result. */
public interface AsyncCallback {
    void onResponse(BillingOutcome result);
}
