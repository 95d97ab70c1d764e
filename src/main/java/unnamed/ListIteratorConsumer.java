/*
 * Single-method contract that hands a ListIterator to an implementation.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {

    void consume(ListIterator listIterator);
}
