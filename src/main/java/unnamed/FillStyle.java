/*
 * One shared instance, since the type has no state.
 */
package unnamed;

/** Compose ui-graphics' Fill. */
public final class FillStyle implements DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
