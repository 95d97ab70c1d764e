package unnamed;

/** DataStore's InitializerApi (R8 name du3): a is set once initialization is complete. */
public final class du3 {
    public boolean a;
}
