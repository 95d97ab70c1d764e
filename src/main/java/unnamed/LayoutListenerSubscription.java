package unnamed;

import java.lang.reflect.Method;

/** A registered window-layout listener: removeMethod on component takes listener off again. */
public final class LayoutListenerSubscription {
    public final Method removeMethod;
    public final Object component;
    public final Object listener;

    public LayoutListenerSubscription(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }
}
