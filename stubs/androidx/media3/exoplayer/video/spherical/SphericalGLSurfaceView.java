// Stand-in for media3's SphericalGLSurfaceView: a 360° video surface; a holds the listeners told
// of its video surface, g and h the surface texture and surface made for the player.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView extends GLSurfaceView {
    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }
}
