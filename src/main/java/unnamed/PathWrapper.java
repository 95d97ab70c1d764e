package unnamed;

import android.graphics.Path;

/** Compose ui-graphics' AndroidPath over a platform Path. */
public final class PathWrapper {
    public final Path path = new Path();

    public void reset() {
        path.reset();
    }
}
