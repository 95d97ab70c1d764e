package unnamed;

/** Compose ui's HitTestResult: the modifier nodes a pointer hit, outermost first. */
public class Buffer2 {
    public Object[] items = new Object[16];
}
