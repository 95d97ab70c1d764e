package unnamed;

/** Constants of the compose host views. */
public final class ComposeConstants {
    public static final Object LOG_TAG = "ComposeView";
}
