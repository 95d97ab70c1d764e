package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Kotlin's TypeIntrinsics checks on function arity; also the base of the SVG text-run processors. */
public abstract class FreeStylePrefs {
    // Called with each text run met while going through a text element.
    public abstract void onText(String text);

    public static boolean isFunctionOfArity(int arity, Object obj) {
        if (obj instanceof FunctionRef) {
            return ((FunctionRef) obj).arity == arity;
        }
        Iterator it = ClassReferenceImpl.wrapperIndexMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if ((Integer) entry.getValue() == arity && ((Class) entry.getKey()).isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    /** Throws ClassCastException unless obj is null or a function of the arity. */
    public static void checkFunctionArity(int arity, Object obj) {
        if (obj != null && !isFunctionOfArity(arity, obj)) {
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }

    /** The shared logger that Timber-style calls tag. */
    public static final TaggedLog shared = new TaggedLog();
}
