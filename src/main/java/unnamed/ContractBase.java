/*
 * Abstract Contract base holding one shared, statically created default NumberedVariant.
 */
package unnamed;

public abstract class ContractBase implements Contract {
    public static final NumberedVariant DEFAULT_VARIANT = new NumberedVariant(11);
}
