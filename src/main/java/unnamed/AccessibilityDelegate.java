package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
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

    // As Compose's accessibility delegate: the host view, and whether a semantics check is pending.
    public ComposeHostView view;
    public boolean checkingForSemanticsChanges;
    private NodeSnapshot lastRoot;

    /** Tells accessibility services the content changed when the root's properties or children differ from the last check. */
    public void checkForSemanticsChanges() {
        SemanticNode root = view.getSemanticsOwner().getRootNode();
        IntKeyMap children = new IntKeyMap();
        for (SemanticNode child : root.children) {
            children.put(child.id, new NodeEntry(child));
        }
        NodeSnapshot current = new NodeSnapshot(root, children);
        if (lastRoot != null && (!lastRoot.childIds.equals(current.childIds) || !lastRoot.props.equals(current.props))) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
        lastRoot = current;
    }
}
