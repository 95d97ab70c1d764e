package unnamed;

import android.view.View;

// Base of the generated view bindings: the root view and the component they were built with.
public abstract class ViewBindingBase {
    public final View root;
    public final BindingComponent component;

    public ViewBindingBase(int localFieldCount, View root, BindingComponent component) {
        this.root = root;
        this.component = component;
    }
}
