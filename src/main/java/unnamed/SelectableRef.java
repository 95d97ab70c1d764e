package unnamed;

/** Compose's Selectable: the text a selection handle belongs to. */
public interface SelectableRef {
}
