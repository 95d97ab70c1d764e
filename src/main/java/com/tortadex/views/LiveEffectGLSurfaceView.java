package com.tortadex.views;

public class LiveEffectGLSurfaceView {
}
