/*
 * Marks a successful operation outcome, printed as SUCCESS.
 */
package unnamed;

public final class SuccessStatus extends OperationState {
    @Override // java.lang.Object
    public final String toString() {
        return "SUCCESS";
    }
}
