package unnamed;

/** Coil's default placeholder, error and fallback factory: a request gets no such image. */
public final class NoImageFactory implements ImageFactory {
    public static final NoImageFactory INSTANCE = new NoImageFactory();

    @Override
    public Object invoke(Object request) {
        return null;
    }
}
