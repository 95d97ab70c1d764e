package unnamed;

import java.util.Set;

/** Compose's snapshot apply observer: told of the objects changed by an applied snapshot. */
public interface RegisteredObserver {
    void onApplied(Set changed);
}
