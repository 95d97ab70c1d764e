/*
 * Final concrete subclass of SwitchItemBase that adds no members of its own.
 */
package unnamed;

public final class BaseSwitchItem extends SwitchItemBase {
}
