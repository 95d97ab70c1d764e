/*
 * Contract for implementers that resolve a value from a context and a request into an output, and
 * that report state flags and scaling.
 */
package unnamed;

public abstract interface ValueSource {
    Object resolve(ValueContext context, ValueRequest request, ContinuationBase output);

    boolean isReady();

    boolean isVisible();

    boolean isEnabled();

    float scale(float ratio);
}
