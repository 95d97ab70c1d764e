package unnamed;

/** Flags for one icon build; 2 asks for the shaped (adaptive) form. */
public final class IconOptions {
    public final int flags;

    public IconOptions(int flags) {
        this.flags = flags;
    }
}
