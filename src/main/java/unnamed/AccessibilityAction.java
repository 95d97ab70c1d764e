package unnamed;

import android.view.View;

/** AndroidX's AccessibilityViewCommand: performs an accessibility action on a view. */
public interface AccessibilityAction {
    boolean perform(View view, AccessibilityArguments arguments);
}
