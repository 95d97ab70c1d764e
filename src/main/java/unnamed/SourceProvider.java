package unnamed;

/** Supplies one dependency of a component. */
public interface SourceProvider {
    Object get();
}
