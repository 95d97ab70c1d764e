package unnamed;

import android.content.Context;

/** A component made from four value providers, two instance providers and a context provider. */
public final class FullComponent {
    public final Object[] values;
    public final ContextProvider context;

    public FullComponent(Object value1, Object value2, Object value3, Object value4,
                         InstanceProvider firstInstance, InstanceProvider secondInstance, ContextProvider context) {
        this.values = new Object[]{value1, value2, value3, value4};
        this.context = context;
    }

    public Context getContext() {
        return context.get();
    }
}
