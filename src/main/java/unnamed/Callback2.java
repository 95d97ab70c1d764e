package unnamed;

/** A list whose row clicks are told to the listener with the row's position. */
public final class Callback2 {
    public final ImageFactory listener;

    public Callback2(ImageFactory listener) {
        this.listener = listener;
    }
}
