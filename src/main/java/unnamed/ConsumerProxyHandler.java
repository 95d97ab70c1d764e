/*
 * Answers calls on a dynamic proxy by method name: accept goes to the callback, while equals,
 * hashCode and toString use the proxy's identity.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Backs a java.util.function.Consumer proxy: accept(value) of the expected class goes to the callback. */
public final class ConsumerProxyHandler implements InvocationHandler {
    public final KotlinClassRef classRef;
    public final EventCallback callback;

    public ConsumerProxyHandler(KotlinClassRef classRef, EventCallback callback) {
        this.classRef = classRef;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // An argument not of the expected class falls through and, like any unknown method, throws
        // at the end.
        if (name.equals("accept") && args != null && args.length == 1 && classRef.jClass.isInstance(args[0])) {
            callback.onEvent(args[0]);
            return null;
        }
        // Two proxies are equal only when they are the same object, matching the identity hash
        // below.
        if (name.equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode")) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString")) {
            return "Consumer proxy for " + classRef.jClass.getName();
        }
        throw new IllegalArgumentException("Unexpected method call " + name);
    }
}
