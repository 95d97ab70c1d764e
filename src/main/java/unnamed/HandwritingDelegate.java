/*
 * Wraps an EditorInputConnection and passes handwriting gesture calls to it through the inherited
 * delegate field. When the delegate is null, performHandwritingGesture does nothing, so the
 * executor and result consumer are never used, and previewHandwritingGesture returns false to
 * report that no preview was shown.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends DelegatingInputConnection {
    public HandwritingDelegate(EditorInputConnection connection, DrawStateHolder drawStateHolder) {
        super(connection, drawStateHolder);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        EditorInputConnection connection = this.delegate;
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        EditorInputConnection connection = this.delegate;
        if (connection == null) {
            return false;
        }
        return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
