package unnamed;

/** A change-list operation with its counts of int and object arguments and its id. */
public abstract class RecordedOperation {
    public final int ints;
    public final int objects;
    public final int id;

    public RecordedOperation(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }

    public abstract void applyRepeat(OperationArgs args, OperationApplier applier, SlotEditor editor, OperationContext context);

    public String getParamName(int index) {
        return "IntParameter(" + index + ")";
    }
}
