/*
 * Gives callers one source of elapsed time, read as a long.
 */
package unnamed;

public interface TimeSupplier {
    long elapsedTime();
}
