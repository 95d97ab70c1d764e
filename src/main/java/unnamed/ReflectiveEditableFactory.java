/*
 * Editable factory that wraps the source in a ClassEditable built from editableClass when that
 * static field is set, and otherwise returns the platform default Editable. instance is volatile
 * so a published value is seen across threads.
 */
package unnamed;

import android.text.Editable;

public final class ReflectiveEditableFactory extends Editable.Factory {

    public static volatile ReflectiveEditableFactory instance;

    public static Class<?> editableClass;

    public static final Object lock;


    static {
        Object object = new Object();
        lock = object;
    }

    @Override
    public final Editable newEditable(final CharSequence source) {
        if (editableClass != null) {
            return new ClassEditable(editableClass, source);
        }
        return super.newEditable(source);
    }
}
