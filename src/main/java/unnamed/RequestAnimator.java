/*
 * Declares lifecycle controls and state queries for a request that can begin, pause and clear.
 */
package unnamed;

public interface RequestAnimator {
    void clear();

    boolean isComplete();

    void begin();

    boolean isCleared();

    void pause();

    boolean isEquivalentTo(RequestAnimator other);

    boolean isRunning();
}
