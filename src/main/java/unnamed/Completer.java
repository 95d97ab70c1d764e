package unnamed;

/** Completes its future from a callback (AndroidX's CallbackToFutureAdapter.Completer). */
public final class Completer {
    public final CompleterFuture future = new CompleterFuture();
}
