package unnamed;

/** Compose ui's ModifierLocalProvider as a modifier element: it provides getValue under getKey to the nodes after it. */
public interface LocalProviderElement extends UiModifier {
    LocalKey getKey();

    Object getValue();

    UiModifier then(UiModifier other);

    boolean all(ImageFactory predicate);

    Object foldIn(Object initial, ValueRequest operation);
}
