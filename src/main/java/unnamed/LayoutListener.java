/*
 * Global-layout listener that asks its host to refresh its layout after every layout pass of the
 * view tree.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutHost host;

    public LayoutListener(LayoutHost host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        this.host.refreshLayout();
    }
}
