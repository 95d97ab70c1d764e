package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** AndroidX webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass: a proxy of the interface over the handler. */
public abstract class BoundaryCasts {
    public static Object castTo(Class type, Object handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (InvocationHandler) handler);
    }
}
