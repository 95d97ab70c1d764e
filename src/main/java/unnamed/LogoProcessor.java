package unnamed;

/** The icon studio's Logo tab. */
public final class LogoProcessor extends IconProcessor {
    @Override
    public String getName() {
        return "Logo";
    }
}
