package unnamed;

/** AndroidX's AccessibilityViewCommand: performs an accessibility action on a view. */
public interface AccessibilityAction {
    boolean perform(android.view.View view, AccessibilityArguments arguments);
}
