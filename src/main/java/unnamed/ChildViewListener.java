/*
 * Callback that receives a parent ViewGroup and the child view added to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ChildViewListener {
    void onChildAdded(ViewGroup parent, View child);
}
