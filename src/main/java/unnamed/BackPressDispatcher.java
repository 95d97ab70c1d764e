package unnamed;

/** OnBackPressedDispatcher under the name ComponentActivity's back observer uses. */
public class BackPressDispatcher extends CallbackDispatcher {
    public BackPressDispatcher(Runnable fallback) {
        super(fallback);
    }
}
