package unnamed;

import android.view.inputmethod.InputConnection;

/** The text editor's own InputConnection that a wrapper forwards to. */
public interface EditorInputConnection extends InputConnection {
}
