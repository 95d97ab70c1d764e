package unnamed;

/** A Kotlin class reference backed by a Java class. */
public interface ClassReference {
    Class getJClass();
}
