package unnamed;

/** The int and object arguments recorded with an operation. */
public interface OperationArgs {
    int getInt(int index);
}
