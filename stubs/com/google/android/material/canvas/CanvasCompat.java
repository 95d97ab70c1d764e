// Stand-in for Material Components' CanvasCompat: drawing run on a canvas inside a saved layer or clip.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
