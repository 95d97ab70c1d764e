package unnamed;

/** Compose ui's SemanticsPropertiesKt: the delegated properties and the role setter. */
public final class SemanticsProps {
    public static final PropertyRef[] properties = {
            new PropertyRef(SemanticsKeys.listKey), new PropertyRef(SemanticsKeys.roleKey), new PropertyRef(SemanticsKeys.textKey)};

    /** Role ints: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image. */
    public static void applyRole(PropertyReceiver receiver, int role) {
        receiver.set(SemanticsKeys.roleKey, role);
    }
}
