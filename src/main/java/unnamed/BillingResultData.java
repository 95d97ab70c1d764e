package unnamed;

/** Play Billing's BillingResult: a response code and its debug message. */
public final class BillingResultData {
    public final int responseCode;
    public final String debugMessage;

    public BillingResultData(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
