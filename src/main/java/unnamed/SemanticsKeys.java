package unnamed;

/** Compose ui's SemanticsProperties: a plain-text property, the content description list and the role. */
public final class SemanticsKeys {
    public static final SemanticsKey textKey = new SemanticsKey();
    public static final SemanticsKey listKey = new SemanticsKey();
    public static final SemanticsKey roleKey = new SemanticsKey();
}
