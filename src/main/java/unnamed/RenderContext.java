package unnamed;

// What lengths resolve against while rendering: the current target.
public final class RenderContext {
    public Object target;
}
