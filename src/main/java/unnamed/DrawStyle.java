package unnamed;

/** Compose ui-graphics' DrawStyle: fill or stroke. */
public interface DrawStyle {
}
