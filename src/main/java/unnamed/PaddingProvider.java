package unnamed;

/** A fraction, such as the share of free space put before the content. */
public interface PaddingProvider {
    float getFraction();
}
