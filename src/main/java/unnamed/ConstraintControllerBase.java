package unnamed;

/**
 * Decides for one kind of constraint whether a task has it and whether the tracked state still
 * holds the task back.
 */
public abstract class ConstraintControllerBase {
    public final StateTracker tracker;

    public ConstraintControllerBase(StateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(TaskSpec spec);

    public abstract int getConstraintType();

    public abstract boolean isConstrained(Object state);
}
