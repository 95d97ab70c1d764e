package unnamed;

// An item that a SelectionBuffer adds and removes.
public interface SelectionItem {
}
