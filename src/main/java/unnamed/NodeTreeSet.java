package unnamed;

public class NodeTreeSet {
}
