/*
 * Wrapper implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyWrapper implements Wrapper {
}
