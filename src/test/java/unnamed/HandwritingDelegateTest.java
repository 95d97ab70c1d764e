/*
 * Tests HandwritingDelegate, an input connection that forwards handwriting gestures and previews
 * to an EditorInputConnection. Its first closeConnection closes the editor and passes the delegate
 * to a callback. After that, gestures are dropped, previews return false, and further closes do
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.PreviewableHandwritingGesture;
import android.view.inputmethod.SelectGesture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandwritingDelegateTest {
    /**
     * Records each call in order, reports success for every gesture it performs and returns true
     * for every preview.
     */
    static final class Editor extends InputConnectionWrapper implements EditorInputConnection {
        final List<Object> calls = new ArrayList<>();

        Editor() {
            // InputConnectionWrapper takes a target and a mutable flag; a null target is enough
            // here because every method the test uses is overridden.
            super(null, true);
        }

        @Override
        public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
            calls.add(gesture);
            consumer.accept(HANDWRITING_GESTURE_RESULT_SUCCESS);
        }

        @Override
        public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
            calls.add(gesture);
            return true;
        }

        @Override
        public void closeConnection() {
            calls.add("closed");
        }
    }

    @Test
    public void handwritingGesturesReachTheEditorUntilTheConnectionCloses() {
        Editor editor = new Editor();
        List<Object> closed = new ArrayList<>();
        HandwritingDelegate connection = new HandwritingDelegate(editor, wrapper -> closed.add(wrapper));
        SelectGesture select = new SelectGesture.Builder().setGranularity(HandwritingGesture.GRANULARITY_WORD)
                .setSelectionArea(new RectF(0, 0, 10, 10)).build();
        List<Integer> results = new ArrayList<>();
        // Runnable::run delivers the result inline, so results is filled before the next line
        // runs.
        connection.performHandwritingGesture(select, Runnable::run, results::add);
        assertTrue(connection.previewHandwritingGesture(select, null));
        assertEquals(List.of(select, select), editor.calls);
        // 1 is the platform's HANDWRITING_GESTURE_RESULT_SUCCESS, as reported by the editor.
        assertEquals(List.of(1), results);
        connection.closeConnection();
        // The second close must reach neither the editor nor the callback.
        connection.closeConnection();
        assertEquals(List.of(connection), closed);
        // Closed: gestures are dropped and no preview is handled.
        connection.performHandwritingGesture(select, Runnable::run, results::add);
        assertFalse(connection.previewHandwritingGesture(select, null));
        assertEquals(List.of(select, select, "closed"), editor.calls);
        // The dropped gesture delivered no result.
        assertEquals(1, results.size());
    }
}
