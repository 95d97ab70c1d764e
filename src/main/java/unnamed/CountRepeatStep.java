package unnamed;

/**
 * Step used to repeat commands a given amount of times.
 */
public final class CountRepeatStep extends RecordedOperation {
    /**
     * Instance of step to repeat a command.
     */
    public static final CountRepeatStep COUNT_STEP = new CountRepeatStep(1, 0, 2);

    public CountRepeatStep(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void applyRepeat(OperationArgs args, OperationApplier applier, SlotEditor editor, OperationContext context) {
        int i = 0;
        // The count is read once. A count of zero or less does nothing.
        for (int n = args.getInt(0); i < n; ++i) {
            applier.up();
        }
    }

    @Override
    public final String getParamName(final int n) {
        // Parameter 0 is "count". Other indexes fall back to the superclass.
        if (n == 0) {
            return "count";
        }
        return super.getParamName(n);
    }
}
