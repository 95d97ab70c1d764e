package unnamed;

/** Compose ui's Alignment.Horizontal: where content goes across its row. */
public interface HorizontalAlignment {
}
