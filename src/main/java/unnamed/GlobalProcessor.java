package unnamed;

/** The icon studio's Global tab. */
public final class GlobalProcessor extends IconProcessor {
    @Override
    public String getName() {
        return "Global";
    }
}
