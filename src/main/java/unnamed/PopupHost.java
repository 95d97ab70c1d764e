/*
 * A single callback that a popup's owner implements for dismissal.
 */
package unnamed;

public interface PopupHost {
    void onPopupDismissed();
}
