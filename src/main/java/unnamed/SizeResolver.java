package unnamed;

/** Coil's SizeResolver: the size to load an image at; DEFAULT keeps the image's original size. */
public final class SizeResolver {
    public static final SizeResolver DEFAULT = new SizeResolver();
}
