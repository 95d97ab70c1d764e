package unnamed;

/** Response of a billing call: its code (0 ok, 1 user cancelled, ...). */
public final class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
