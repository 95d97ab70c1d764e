package unnamed;

/** AndroidX fragment's SpecialEffectsInfo: the operation a special effect is run for. */
public class OperationInfo {
    public final androidx.fragment.app.i0 operation;

    public OperationInfo(androidx.fragment.app.i0 operation) {
        this.operation = operation;
    }
}
