package unnamed;

import android.view.View;

/** A data binding: the views of one inflated layout. */
public abstract class BindingResult {
    public final View root;

    protected BindingResult(View root) {
        this.root = root;
    }
}
