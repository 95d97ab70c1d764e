package unnamed;

/** Supplies one dependency of a component. */
public interface ContextProvider {
    android.content.Context get();
}
