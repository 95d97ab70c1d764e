package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition-local key: each provided value is a Binding. */
public abstract class BindingFactory {
    public BindingFactory(Function0 defaultFactory) {
    }

    public abstract Binding createBinding(Object initial);
}
