package unnamed;

/** What applying recorded operations reports to, such as remembered values leaving. */
public interface OperationContext {
}
