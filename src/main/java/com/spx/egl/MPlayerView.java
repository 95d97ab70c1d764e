/*
 * A TextureView that listens to its own surface texture and to a MediaPlayer's prepare callback.
 * When the texture becomes available it records the size, sets running and starts a named thread
 * around a TaskRunnable4 that is given this view and the texture. A size change only updates the
 * recorded size. When the texture is destroyed, running is cleared and any player is released and
 * dropped; returning true lets the texture be released as well. A prepared player starts at once.
 */
package com.spx.egl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;

import unnamed.FrameConfig;
import unnamed.SurfaceRenderer;
import unnamed.TaskRunnable4;
import unnamed.ViewHolderBinder;

/**
 * Plays a looping video through a GL filter: once its texture is available a render thread makes
 * the texture's surface current (eglHelper), renders the player's frames through renderer at
 * 540x960, and stays alive while running.
 */
public class MPlayerView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener {
    public ViewHolderBinder eglHelper;
    public SurfaceRenderer renderer;
    public FrameConfig filter = new FrameConfig();
    public MediaPlayer mediaPlayer;
    public String dataSource;
    public int viewWidth;
    public int viewHeight;
    /**
     * Volatile because the UI thread clears it while the render thread reads it.
     */
    public volatile boolean running;

    public MPlayerView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.running = true;
        new Thread(new TaskRunnable4(11, this, texture), "MPlayerView-render").start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        this.running = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
