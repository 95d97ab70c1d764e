/*
 * Picks a ReflectionFactory once at class load, preferring the Kotlin reflect implementation, and
 * uses it when building class references.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHelper {
    public static final ReflectionFactory FACTORY;

    static {
        // Uses the kotlin-reflect factory when it is available, else the plain one
        ReflectionFactory factory = null;
        try {
            // Any of the caught failures leaves factory null, so the plain ReflectionFactory is
            // used instead.
            ReflectionFactory reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            if (reflectionFactory != null) {
                factory = reflectionFactory;
            }
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        FACTORY = factory;
    }

    public static ClassReferenceImpl getKClass(Class jClass) {
        FACTORY.getClass();
        // A new ClassReferenceImpl wraps jClass on each call, whichever factory was chosen.
        return new ClassReferenceImpl(jClass);
    }
}
