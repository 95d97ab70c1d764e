/*
 * Looks up two overloads of a hidden framework method by reflection when the class loads, making
 * each accessible. Any failure, including a missing class or method, leaves that field null, so
 * callers must check a field before invoking it.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * AppCompat's ActivityRecreator: the hidden ActivityThread.performStopActivity methods, looked up
 * once; a missing one is null.
 */
public abstract class ActivityStopper {
    public static final Method stopMethodThreeArgs = find(IBinder.class, boolean.class, String.class);
    public static final Method stopMethodTwoArgs = find(IBinder.class, boolean.class);

    private static Method find(Class... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
