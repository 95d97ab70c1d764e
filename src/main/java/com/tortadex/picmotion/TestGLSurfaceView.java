package com.tortadex.picmotion;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** The picture-motion editor's GL preview surface; its renderer comes with the editor screen. */
public class TestGLSurfaceView extends GLSurfaceView {
    public TestGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
