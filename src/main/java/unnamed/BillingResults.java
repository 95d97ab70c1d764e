package unnamed;

/** Play Billing's fixed results; TIMEOUT is SERVICE_TIMEOUT (-3). */
public abstract class BillingResults {
    public static final BillingOutcome TIMEOUT = new BillingOutcome(-3);
}
