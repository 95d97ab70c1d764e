/*
 * Builds a map from Java class names to Kotlin qualified names once, when the class loads, and
 * answers lookups from it. Names absent from the map give null from both lookups.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Kotlin's names for the Java classes that Kotlin maps to its own types. */
public abstract class ClassNames {
    public static final Map qualifiedNames = new HashMap();

    static {
        String[] primitives = {"boolean", "Boolean", "char", "Char", "byte", "Byte", "short", "Short", "int", "Int", "float", "Float", "long", "Long", "double", "Double"};
        String[] wrappers = {"Boolean", "Character", "Byte", "Short", "Integer", "Float", "Long", "Double"};
        for (int i = 0; i < primitives.length; i += 2) {
            qualifiedNames.put(primitives[i], "kotlin." + primitives[i + 1]);
            // The wrappers index is i/2 because primitives holds two strings per type: at i = 8,
            // both "int" and "java.lang.Integer" (wrappers[4]) map to "kotlin.Int".
            qualifiedNames.put("java.lang." + wrappers[i / 2], "kotlin." + primitives[i + 1]);
        }
        String[] mapped = {"java.lang.Object", "kotlin.Any", "java.lang.String", "kotlin.String", "java.lang.CharSequence", "kotlin.CharSequence",
                "java.lang.Throwable", "kotlin.Throwable", "java.lang.Cloneable", "kotlin.Cloneable", "java.lang.Number", "kotlin.Number",
                "java.lang.Comparable", "kotlin.Comparable", "java.lang.Enum", "kotlin.Enum", "java.lang.annotation.Annotation", "kotlin.Annotation",
                "java.lang.Iterable", "kotlin.collections.Iterable", "java.util.Iterator", "kotlin.collections.Iterator",
                "java.util.Collection", "kotlin.collections.Collection", "java.util.List", "kotlin.collections.List",
                "java.util.Set", "kotlin.collections.Set", "java.util.ListIterator", "kotlin.collections.ListIterator",
                "java.util.Map", "kotlin.collections.Map", "java.util.Map$Entry", "kotlin.collections.Map.Entry"};
        // Mapped alternates a Java name and its Kotlin name, so the loop steps by two; an odd
        // length would make mapped[i + 1] throw.
        for (int i = 0; i < mapped.length; i += 2) {
            qualifiedNames.put(mapped[i], mapped[i + 1]);
        }
        // the function interfaces are Kotlin's FunctionN
        Iterator it = ClassReferenceImpl.wrapperIndexMap.entrySet().iterator();
        while (it.hasNext()) {
            // N is the map's value, so a value of 2 gives "kotlin.Function2".
            Map.Entry entry = (Map.Entry) it.next();
            qualifiedNames.put(((Class) entry.getKey()).getName(), "kotlin.Function" + entry.getValue());
        }
    }

    public static String toKotlinQualifiedName(String javaName) {
        return (String) qualifiedNames.get(javaName);
    }

    public static String toKotlinSimpleName(String javaName) {
        String name = toKotlinQualifiedName(javaName);
        // Keeps the text after the last dot, so "kotlin.collections.Map.Entry" gives "Entry"; a
        // name with no dot stays whole because lastIndexOf returns -1.
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }
}
