package unnamed;

/** Play Billing's fixed results; TIMEOUT is SERVICE_TIMEOUT (-3). */
public abstract class BillingResults {
    public static final BillingResultData TIMEOUT = new BillingResultData(-3, "Timeout communicating with service.");
}
