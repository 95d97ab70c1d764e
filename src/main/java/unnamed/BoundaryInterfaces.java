package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaces {
    /** Views a WebView object's handler as a boundary interface; null stays null. */
    public static Object cast(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryInterfaces.class.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
