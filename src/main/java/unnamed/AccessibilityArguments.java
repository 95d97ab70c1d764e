package unnamed;

import android.os.Bundle;

/** AndroidX's AccessibilityViewCommand.CommandArguments: an action's argument bundle. */
public class AccessibilityArguments {
    public Bundle bundle;
}
