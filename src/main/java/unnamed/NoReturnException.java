package unnamed;

/** Thrown after a collect that should never return normally. */
public final class NoReturnException extends IllegalStateException {
    public NoReturnException(int code, int flags) {
        super("The collect returned (code " + code + ")");
    }
}
