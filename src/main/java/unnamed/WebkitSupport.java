package unnamed;

public final class WebkitSupport {
    /** The support-library boundary version this app speaks. */
    public static final int version = 1;
}
