package unnamed;

import android.view.SurfaceView;

/** The two video surfaces of a live preview, shown again once their fade-in animation ends. */
public final class SurfacePair {
    public SurfaceView firstSurface;
    public SurfaceView secondSurface;
}
