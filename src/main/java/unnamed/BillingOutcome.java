/*
 * Wraps one fixed response code, such as 3 from connect or -3 for TIMEOUT.
 */
package unnamed;

/** Play Billing's BillingResult. */
public final class BillingOutcome {
    public final int responseCode;

    public BillingOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
