package unnamed;

import androidx.fragment.app.SpecialEffectsController;

/** AndroidX fragment's SpecialEffectsInfo: the operation a special effect is run for. */
public class OperationInfo {
    public final SpecialEffectsController.Operation operation;

    public OperationInfo(SpecialEffectsController.Operation operation) {
        this.operation = operation;
    }
}
