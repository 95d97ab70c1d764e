package unnamed;

import android.content.Context;

/** A component made from a source and a context provider. */
public final class SimpleComponent {
    public final SourceProvider source;
    public final ContextProvider context;

    public SimpleComponent(SourceProvider source, ContextProvider context) {
        this.source = source;
        this.context = context;
    }

    public Context getContext() {
        return context.get();
    }
}
