package unnamed;

/** Fragment's SpecialEffectsInfo: the operation a special effect belongs to. */
public final class OperationEffectInfo {
    public final FragmentOperation operation;

    public OperationEffectInfo(FragmentOperation operation) {
        this.operation = operation;
    }
}
