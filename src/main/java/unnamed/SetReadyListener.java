/*
 * Single-method callback whose markSetReady call takes no arguments and returns nothing.
 */
package unnamed;

public interface SetReadyListener {
    void markSetReady();
}
