/*
 * Carries five untyped values, fixed at construction, into ProductFactory.create as one argument.
 * Callers must agree on what each slot means and cast it back.
 */
package unnamed;

/** The five parts a ProductFactory builds from. */
public final class ProductParams {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ProductParams(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
