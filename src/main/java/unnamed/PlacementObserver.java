package unnamed;

/** A modifier element that takes the handle through which its layout can be measured again. */
public interface PlacementObserver extends UiModifier {
    UiModifier combine(UiModifier other);

    boolean all(ImageFactory predicate);

    Object fold(Object initial, ValueRequest operation);

    void setHandler(LayoutHandle handle);
}
