package com.tortadex.picmotion;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;

/** The picture-motion editor's GL preview surface; its renderer comes with the editor screen. */
public class TestGLSurfaceView extends GLSurfaceView {
    /** One pass of the motion preview, in ms; the preview repeats it. */
    public static final int LOOP_DURATION = 3000;
    private long startTime = SystemClock.uptimeMillis();
    /** The picture the preview animates. */
    public Bitmap bitmap;

    public TestGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far the preview is into its current pass, in ms. */
    public int getCurrentRealTime() {
        return (int) ((SystemClock.uptimeMillis() - startTime) % LOOP_DURATION);
    }

    /** Shows a new picture; its pass starts from the beginning. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        startTime = SystemClock.uptimeMillis();
    }
}
