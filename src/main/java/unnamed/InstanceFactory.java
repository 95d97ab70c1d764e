package unnamed;

/** Creates an instance. */
public interface InstanceFactory {
    Object create();
}
