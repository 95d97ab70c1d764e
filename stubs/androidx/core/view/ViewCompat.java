// Stand-in for androidx.core.view.ViewCompat (library not served).
package androidx.core.view;

public class ViewCompat {
}
