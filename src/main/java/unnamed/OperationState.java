package unnamed;

// State of an operation.
public abstract class OperationState {
}
