package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

// Gives a view a fixed class name for accessibility services.
public final class AccessibilityDelegate extends View.AccessibilityDelegate {
    public final String className;

    public AccessibilityDelegate(String className) {
        this.className = className;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(className);
    }
}
