/*
 * Draws a TiledImageView's tile layer through OpenGL ES 2.0 as a GLSurfaceView renderer.
 * onSurfaceCreated builds a fresh GlRenderHelper and resets all cached tile entries.
 * onSurfaceChanged sets the viewport and a top-left-origin projection and gives the layer the
 * surface size. onDrawFrame copies the view's position and zoom into the layer before drawing. The
 * view's state is read while holding the lock on the view's d, and drawing happens after that lock
 * is released.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.android.photos.views.TiledImageView;

import java.util.Set;
import java.util.WeakHashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class TiledImageRenderer implements GLSurfaceView.Renderer {
    public final TiledImageView tiledView;
    /**
     * Created in onSurfaceCreated, so the other callbacks depend on that having run first.
     */
    public GlRenderHelper renderer;

    public TiledImageRenderer(TiledImageView tiledView) {
        this.tiledView = tiledView;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        this.renderer.getClass();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GlRenderHelper.checkGlError();
        // 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared, to the opaque black
        // set above.
        GLES20.glClear(16384);
        GlRenderHelper.checkGlError();
        TileLayer layer;
        synchronized (this.tiledView.d) {
            TileViewState state = this.tiledView.e;
            state.getClass();
            // The layer is resized to the current content size on every frame, before its position
            // is synced.
            state.layer.update(state.contentWidth, state.contentHeight);
            state = this.tiledView.e;
            layer = state.layer;
            int offsetX = state.offsetX;
            int offsetY = state.offsetY;
            float scale = state.scale;
            // Only mark the layer dirty when the position or zoom actually changed
            if (layer.offsetX != offsetX || layer.offsetY != offsetY || layer.scale != scale) {
                layer.offsetX = offsetX;
                layer.offsetY = offsetY;
                layer.scale = scale;
                layer.dirty = true;
            }
        }
        // Drawing runs after the lock is released, using the layer reference captured inside it.
        layer.draw(this.renderer);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        GlRenderHelper renderer = this.renderer;
        renderer.getClass();
        GLES20.glViewport(0, 0, width, height);
        GlRenderHelper.checkGlError();
        Matrix.setIdentityM(renderer.modelMatrix, renderer.matrixOffset);
        // The projection maps x 0..width and y 0..height to clip space. The model matrix then
        // flips y, because translating by height and scaling y by -1 maps y to height - y. With
        // height 800, y 0 lands at GL y 800, the top.
        Matrix.orthoM(renderer.projectionMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        Matrix.translateM(renderer.modelMatrix, renderer.matrixOffset, 0.0f, (float) height, 0.0f);
        Matrix.scaleM(renderer.modelMatrix, renderer.matrixOffset, 1.0f, -1.0f, 1.0f);
        TileLayer layer = this.tiledView.e.layer;
        // The layer's view size is set only here, on surface changes.
        layer.viewWidth = width;
        layer.viewHeight = height;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        this.renderer = new GlRenderHelper();
        WeakHashMap entries = TileCacheEntry.entries;
        // TileCacheEntry.entries is a static WeakHashMap, so it is locked while every entry's
        // bitmap is dropped and its state reset to 0.
        synchronized (entries) {
            for (TileCacheEntry tileCacheEntry : (Set<TileCacheEntry>) entries.keySet()) {
                tileCacheEntry.state = 0;
                tileCacheEntry.bitmap = null;
            }
        }
        TileViewState state = this.tiledView.e;
        // The layer is brought to the current content size right away rather than waiting for the
        // first frame.
        state.layer.update(state.contentWidth, state.contentHeight);
    }
}
