/*
 * Empty PageBase subclass that adds no state or behaviour of its own.
 */
package unnamed;

public final class PlaceholderPage extends PageBase {
}
