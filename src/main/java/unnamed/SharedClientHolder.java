/*
 * Holds one process-wide shared value built from the default shared factory.
 */
package unnamed;

public abstract class SharedClientHolder {
    public static final SharedValue shared = new SharedValue(DefaultFactories.SHARED_FACTORY);
}
