/*
 * Node that only tracks an on/off flag through enable and disable, and prints itself as a fixed
 * tail tag.
 */
package unnamed;

public final class TailMarker extends BaseNode {
    public boolean active;

    @Override
    public final void enable() {
        this.active = true;
    }

    @Override
    public final void disable() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
