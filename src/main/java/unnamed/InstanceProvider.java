package unnamed;

/** Supplies one dependency of a component. */
public interface InstanceProvider {
    Object get();
}
