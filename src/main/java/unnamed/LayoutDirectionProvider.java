/*
 * Placement scope tied to a host view: parent width comes from the root node's measured width and
 * layout direction comes from the host, both read afresh on every call.
 */
package unnamed;

public final class LayoutDirectionProvider extends PlacementScope {
    public final ComposeHostView view;

    public LayoutDirectionProvider(ComposeHostView view) {
        this.view = view;
    }

    @Override
    public final int getParentWidth() {
        return view.getRoot().layoutDelegate.measureResult.width;
    }

    @Override
    public final LayoutDirectionHolder getLayoutDirection() {
        return view.getHostLayoutDirection();
    }
}
