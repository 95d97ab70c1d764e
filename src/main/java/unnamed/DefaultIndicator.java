package unnamed;

/** The spinner's default indicator: a ball pulse of three dots. */
public final class DefaultIndicator {
    public final int dotCount = 3;
}
