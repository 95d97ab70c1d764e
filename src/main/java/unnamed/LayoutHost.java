/*
 * A one-method callback; each implementer decides what refreshLayout does.
 */
package unnamed;

public interface LayoutHost {
    void refreshLayout();
}
