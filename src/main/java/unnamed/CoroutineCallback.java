package unnamed;

/** The continuation of a suspending semantics action. */
public interface CoroutineCallback extends Request2 {
}
