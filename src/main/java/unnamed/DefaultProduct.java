/*
 * Implements Product as an immutable holder of five arbitrary values. The constructor stores them
 * in order as first through fifth, with no checks.
 */
package unnamed;

/** The plain Product: holds its five parts. */
public final class DefaultProduct implements Product {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DefaultProduct(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
