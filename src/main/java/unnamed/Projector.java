/*
 * Single-method contract mapping a Request2 to a result object.
 */
package unnamed;

public interface Projector {
    Object project(Request2 request);
}
