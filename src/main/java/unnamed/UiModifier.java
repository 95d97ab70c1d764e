package unnamed;

/** Compose's Modifier: an ordered chain of elements that decorate a layout node. */
public interface UiModifier {
}
