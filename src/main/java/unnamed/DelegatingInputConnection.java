/*
 * Forwards input calls to an editor connection. On close, it closes that connection, drops it and
 * reports itself to onClosed.
 */
package unnamed;

import android.view.inputmethod.InputConnectionWrapper;

/** Compose ui's NullableInputConnectionWrapper: forwards to the editor's connection; closing drops it and tells onClosed. */
public class DelegatingInputConnection extends InputConnectionWrapper {
    public EditorInputConnection delegate;
    private final DrawStateHolder onClosed;

    public DelegatingInputConnection(EditorInputConnection connection, DrawStateHolder onClosed) {
        super(connection, false);
        this.delegate = connection;
        this.onClosed = onClosed;
    }

    @Override
    public void closeConnection() {
        EditorInputConnection connection = delegate;
        // The null check makes a repeated close a no-op, so the connection is closed and onClosed
        // is notified at most once.
        if (connection != null) {
            connection.closeConnection();
            // The delegate is cleared before notifying, so onClosed already sees this wrapper as
            // closed.
            delegate = null;
            onClosed.invoke(this);
        }
    }
}
