package unnamed;

import android.content.Context;

/** Supplies one dependency of a component. */
public interface ContextProvider {
    Context get();
}
