package unnamed;

// Controller of a ThemedDialog's parts; nothing in the build reads it yet.
public final class DialogController {
}
