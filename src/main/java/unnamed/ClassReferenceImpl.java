/*
 * Wraps a Java Class to answer Kotlin-style class questions without Kotlin reflection: qualified
 * and simple names, instance checks and equality. Names come from the ClassNames Kotlin mappings
 * first and fall back to Java's own names, and anonymous classes get no name at all. Instance
 * checks consult a static map from function interfaces to arity, built once in the static
 * initializer, before falling back to Class.isInstance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class ClassReferenceImpl implements ClassReference {
    // maps each function class to its arity
    public static final Map wrapperIndexMap;
    public final Class jClass;

    public ClassReferenceImpl(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both go through toJavaObjectType, so two references count as equal
        // whenever that mapping gives equal classes.
        return (obj instanceof ClassReferenceImpl) && ToastUtils.toJavaObjectType(this).equals(ToastUtils.toJavaObjectType((ClassReferenceImpl) obj));
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        String elementName;
        Class cls = this.jClass;
        // Local classes are also excluded here, unlike in getSimpleName, which derives a name for
        // them.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        // Only a primitive component that the mapping knows gets its own name plus "Array"; a
        // String[] has a non-primitive component and so yields "kotlin.Array".
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            String arrayName = (componentType.isPrimitive() && (elementName = ClassNames.toKotlinQualifiedName(componentType.getName())) != null) ? elementName.concat("Array") : null;
            return arrayName == null ? "kotlin.Array" : arrayName;
        }
        String qualifiedName = ClassNames.toKotlinQualifiedName(cls.getName());
        if (qualifiedName == null) {
            qualifiedName = cls.getCanonicalName();
        }
        return qualifiedName;
    }

    public final String getSimpleName() {
        String elementName;
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            // The enclosing method's or constructor's name plus "$" is stripped from the front, so
            // "run$Helper" declared in run gives "Helper".
            if (enclosingMethod != null) {
                return Strings.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return Strings.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
            }
            // With no enclosing member found, the text after the '$' is used, so "1$Local" gives
            // "Local", and a name without '$' comes back unchanged.
            int separatorIndex = Strings.indexOf(simpleName, '$', 0, 6);
            if (separatorIndex == -1) {
                return simpleName;
            }
            return simpleName.substring(separatorIndex + 1, simpleName.length());
        } else if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            String arrayName = (componentType.isPrimitive() && (elementName = ClassNames.toKotlinSimpleName(componentType.getName())) != null) ? elementName.concat("Array") : null;
            // Arrays with a non-primitive component report "Array", the simple counterpart of
            // "kotlin.Array".
            return arrayName == null ? "Array" : arrayName;
        } else {
            String kotlinName = ClassNames.toKotlinSimpleName(cls.getName());
            return kotlinName == null ? cls.getSimpleName() : kotlinName;
        }
    }

    @Override
    public final int hashCode() {
        return ToastUtils.toJavaObjectType(this).hashCode();
    }

    public final boolean isInstance(Object obj) {
        Class cls = this.jClass;
        Map map = wrapperIndexMap;
        // Classes in the arity map are matched by arity through isFunctionOfArity instead of by
        // Java subtyping.
        Integer arity = (Integer) map.get(cls);
        if (arity != null) {
            return FreeStylePrefs.isFunctionOfArity(arity.intValue(), obj);
        }
        // Class.isInstance is false for every object when the class is primitive, so the class is
        // first replaced by the one toJavaObjectType returns for its KClass.
        if (cls.isPrimitive()) {
            cls = ToastUtils.toJavaObjectType(ReflectionHelper.getKClass(cls));
        }
        return cls.isInstance(obj);
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        int i = 0;
        // The list index is the arity, running from 0 for Function0 to 22 for Function22.
        // MergedFunction appears at several indices, so the map can keep only one of them.
        Iterable functionClasses = (Iterable) Lists.listOf(Function0.class, ImageFactory.class, ValueRequest.class, Function3.class, Function4.class, MergedFunction.class, Function6.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, Function12.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, MergedFunction.class, Function22.class);
        ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(functionClasses));
        Iterator it = functionClasses.iterator();
        while (it.hasNext()) {
            int next = i + 1;
            // Guards against the index wrapping negative; with 23 classes in the list it cannot
            // trigger.
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // Each class is paired with its position, so Function3.class maps to 3 and
            // Function22.class to 22.
            arrayList.add(new Pair((Class) it.next(), Integer.valueOf(i)));
            i = next;
        }
        wrapperIndexMap = Maps.toMap(arrayList);
    }
}
