// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (AndroidX core, not served).
package androidx.core.view.accessibility;

import android.view.View;

/** Performs an accessibility action on a view. */
public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    /** An action's arguments. */
    abstract class CommandArguments {
    }
}
