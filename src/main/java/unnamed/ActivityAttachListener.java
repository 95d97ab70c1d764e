/*
 * Contract for code that hooks itself onto a ComponentActivity through one attach call.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttachListener {
    void attachTo(ComponentActivity activity);
}
