package unnamed;

/** Holds the billing client once connected; subscriptions are supported when the client says so. */
public final class BillingWrapper {
    public BillingConnection billingClient;
    public boolean subscriptionSupported;

    public boolean isSubscriptionSupported() {
        return billingClient != null && subscriptionSupported;
    }
}
