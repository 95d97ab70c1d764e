package com.tortadex.views;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.tortadex.LiveEffectItem;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.LiveEffectManager;
import unnamed.RGBLightGLState;

/** GL view that draws a list of live effects over a transparent background. */
public class LiveEffectGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public LiveEffectManager effectManager;

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_CONTINUOUSLY);
    }

    /** Replaces the effects drawn; null clears them. */
    public void setLiveEffectItems(ArrayList<LiveEffectItem> items) {
        if (effectManager == null) {
            effectManager = new LiveEffectManager();
        }
        effectManager.setItems(items);
    }

    /** Drops the effects when the screen goes away. */
    public void release() {
        if (effectManager != null) {
            effectManager.effectEntries.clear();
            effectManager = null;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0, 0, 0, 0);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    // The RGB light's colours, border and breath flag, changed from the settings screen.
    private final RGBLightGLState rgbLightGL = new RGBLightGLState();

    public RGBLightGLState getRGBLightGL() {
        return rgbLightGL;
    }
}
