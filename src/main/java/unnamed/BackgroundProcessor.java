package unnamed;

/** The icon studio's Background tab. */
public final class BackgroundProcessor extends IconProcessor {
    @Override
    public String getName() {
        return "Background";
    }
}
