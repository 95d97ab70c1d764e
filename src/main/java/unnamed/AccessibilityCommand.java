package unnamed;

import android.view.View;

/** An accessibility action's command; returns whether it was handled. */
public interface AccessibilityCommand {
    boolean perform(View view, CommandArguments arguments);
}
