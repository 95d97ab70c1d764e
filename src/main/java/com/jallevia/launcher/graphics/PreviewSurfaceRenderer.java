package com.jallevia.launcher.graphics;

import android.view.SurfaceHolder;

/** Renders the launcher preview into a surface the picker shows; destroy lets the surface go. */
public class PreviewSurfaceRenderer {
    public SurfaceHolder surface;
    public boolean destroyed;

    public PreviewSurfaceRenderer(SurfaceHolder surface) {
        this.surface = surface;
    }

    public void destroy() {
        destroyed = true;
        surface = null;
    }
}
