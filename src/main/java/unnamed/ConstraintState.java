package unnamed;

// Whether a work item's constraints are met.
public abstract class ConstraintState {
}
