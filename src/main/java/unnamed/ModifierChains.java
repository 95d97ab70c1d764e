package unnamed;

/** Compose ui's Modifier.then for elements. */
public final class ModifierChains {
    public static UiModifier combine(UiModifier first, UiModifier second) {
        return ModifierUtils.combine(first, second);
    }
}
