package unnamed;

/** Starts work that completes the given completer (AndroidX's CallbackToFutureAdapter.Resolver). */
public interface AsyncResolver {
    Object runTask(Completer completer);
}
