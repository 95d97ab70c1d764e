package unnamed;

/** The resolver that bindings carry; DEFAULT is the only one. */
public final class DefaultReflectionTypeResolver {
    public static final DefaultReflectionTypeResolver DEFAULT = new DefaultReflectionTypeResolver();
}
