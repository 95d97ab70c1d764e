package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's content-capture manager: reports the host view's semantics nodes to the content
 * capture session. DispatchRunnable 2 runs a check: structure, appeared nodes, then text changes.
 */
public final class ContentCaptureChecker {
    public final ComposeHostView view;
    public final IntKeyMap previousNodes = new IntKeyMap();
    public NodeSnapshot previousRoot;
    public CaptureSession session;
    public boolean checkingForChanges;

    public ContentCaptureChecker(ComposeHostView view) {
        this.view = view;
        this.previousRoot = new NodeSnapshot(view.getSemanticsOwner().getRootNode(), new IntKeyMap());
    }

    /** Capture runs only while a session is there. */
    public boolean isEnabled() {
        return session != null;
    }

    /** Every node under the root, by id. */
    public IntKeyMap currentNodes() {
        IntKeyMap nodes = new IntKeyMap();
        addAll(view.getSemanticsOwner().getRootNode(), nodes);
        return nodes;
    }

    private static void addAll(SemanticNode node, IntKeyMap nodes) {
        for (SemanticNode child : node.children) {
            nodes.put(child.id, new NodeEntry(child));
            addAll(child, nodes);
        }
    }

    /** Children gone since the snapshot are reported as disappeared, at every level. */
    public void sendStructureChangeEvents(SemanticNode node, NodeSnapshot previous) {
        List<Long> gone = new ArrayList<>();
        ArrayList<Integer> present = new ArrayList<>();
        for (SemanticNode child : node.children) {
            present.add(child.id);
        }
        for (Integer id : previous.childIds) {
            if (!present.contains(id)) {
                gone.add((long) id);
            }
        }
        if (!gone.isEmpty()) {
            long[] ids = new long[gone.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = gone.get(i);
            }
            session.notifyViewsDisappeared(ids);
        }
        for (SemanticNode child : node.children) {
            NodeSnapshot childPrevious = (NodeSnapshot) previousNodes.get(child.id);
            if (childPrevious != null) {
                sendStructureChangeEvents(child, childPrevious);
            }
        }
    }

    /** Children new since the snapshot are reported as appeared, with their text, at every level. */
    public void sendPropertyChangeEvents(SemanticNode node, NodeSnapshot previous) {
        for (SemanticNode child : node.children) {
            NodeSnapshot childPrevious = (NodeSnapshot) previousNodes.get(child.id);
            if (!previous.childIds.contains(child.id)) {
                List text = (List) child.config.props.get(SemanticProperties.TEXT);
                Object first = text != null ? CollectionUtils.firstOrNull(text) : null;
                session.notifyViewAppeared(child.id, first != null ? String.valueOf(first) : null);
            } else if (childPrevious != null) {
                sendPropertyChangeEvents(child, childPrevious);
            }
        }
    }
}
