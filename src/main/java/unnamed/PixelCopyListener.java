/*
 * Receives PixelCopy completion callbacks and ignores the result code.
 */
package unnamed;

import android.view.PixelCopy;

public final class PixelCopyListener
implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public final void onPixelCopyFinished(final int n) {
    }
}
