package unnamed;

/** A Kotlin class reference: the class the proxied events must be instances of. */
public final class KotlinClassRef {
    public final Class jClass;

    public KotlinClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
