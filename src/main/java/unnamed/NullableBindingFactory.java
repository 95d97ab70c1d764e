/*
 * Binding factory whose bindings start from the given initial value, are flagged when that value
 * is null, and always use the default reflection resolver; the supplied function only reaches the
 * base class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullableBindingFactory extends BindingFactory {
    public final DefaultReflectionTypeResolver delegate;

    public NullableBindingFactory(Function0 delegate) {
        super(delegate);
        this.delegate = DefaultReflectionTypeResolver.DEFAULT;
    }

    @Override
    public final Binding createBinding(Object initial) {
        return new Binding(this, initial, initial == null, delegate, true);
    }
}
