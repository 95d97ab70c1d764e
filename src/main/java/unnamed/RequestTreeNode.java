package unnamed;

/** Glide's RequestManagerTreeNode: a node in the tree of request managers. */
public interface RequestTreeNode {
}
