/*
 * Abstract StyleNodeBase subclass that adds one mutable ComputedSize field named style.
 */
package unnamed;

public abstract class StyledNode extends StyleNodeBase {
    public ComputedSize style;
}
