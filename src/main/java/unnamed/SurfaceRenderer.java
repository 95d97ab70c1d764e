/*
 * Prepares the GL objects that let a producer draw frames into an external texture: init builds
 * framebuffers, a textured-quad shader, the texture, and the SurfaceTexture and Surface around it.
 * init reads sourceSize, so that must be set first, and every GLES20 call there needs a current GL
 * context on the calling thread. Frame arrival is signalled through frameLock: onFrameAvailable
 * raises frameReady and wakes waiters, and refuses a new frame while the previous flag is still
 * set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import java.util.HashMap;

public final class SurfaceRenderer implements SurfaceTexture.OnFrameAvailableListener {

    public int width;
    public int height;
    public FramebufferObject primaryRenderer;
    public FramebufferObject secondaryRenderer;
    public FramebufferObject overlayRenderer;
    public DefaultShader quadBuilder;
    public final FrameConfig frameConfig;
    public Size2 sourceSize;
    public Size2 targetSize;
    public ShaderProgram shaderProgram;

    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final Object frameLock = new Object();
    public boolean frameReady;
    public volatile boolean released = false;
    public final float[] stMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    public int scaleX = 1;
    public int scaleY = 1;
    /**
     * Holds -12345 until init replaces it with a generated texture name.
     */
    public int textureId = -12345;

    public boolean hasCallback;

    public SurfaceRenderer(FrameConfig frameConfig) {
        new HashMap<>();
        this.frameConfig = frameConfig;
        // hasCallback is true only when a FrameConfig was supplied.
        if (frameConfig != null) {
            this.hasCallback = true;
        }
    }

    public final void init() {
        // width and height are copied from sourceSize, so a null sourceSize fails here before any
        // GL call.
        this.width = this.sourceSize.width;
        this.height = this.sourceSize.height;
        this.primaryRenderer = new FramebufferObject();
        this.secondaryRenderer = new FramebufferObject();
        DefaultShader defaultShader = new DefaultShader();
        this.quadBuilder = defaultShader;
        defaultShader.setup();
        this.primaryRenderer.setup(this.width, this.height);
        this.secondaryRenderer.setup(this.width, this.height);
        int bufferWidth = this.width;
        int bufferHeight = this.height;
        int[] pixelBuffers = new int[2];
        // Row stride rounded up to a multiple of 128 bytes.
        int bufferSize = (((bufferWidth * 4) + 127) & (-128)) * bufferHeight;
        // Example: width 100 and height 50 give 400 bytes per row, rounded to 512, so each buffer
        // is 512 × 50 = 25600 bytes.
        GLES20.glGenBuffers(2, pixelBuffers, 0);
        for (int index = 0; index < 2; index++) {
            GLES20.glBindBuffer(35051, pixelBuffers[index]);
            GLES20.glBufferData(35051, bufferSize, null, 35045);
        }
        GLES20.glBindBuffer(35051, 0);
        GLES20.glDeleteBuffers(2, pixelBuffers, 0);
        int sourceWidth = this.sourceSize.width;
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        this.textureId = textures[0];
        // Texture target 36197 is the same one later given to shaderProgram.textureTarget, so the
        // shader samples the texture created here.
        GLES20.glBindTexture(36197, textures[0]);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
        GLES20.glTexParameterf(36197, 10241, 9728.0f);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GLES20.glBindTexture(3553, 0);
        this.overlayRenderer = new FramebufferObject();
        FramebufferObject overlay = this.overlayRenderer;
        Size2 size = this.sourceSize;
        overlay.setup(size.width, size.height);
        // The vertex shader scales x by uCRatio before applying the MVP matrix. The fragment
        // source gets the external-image extension line prepended and sampler2D swapped for
        // samplerExternalOES, so it can read a SurfaceTexture-backed texture.
        ShaderProgram shaderProgram = new ShaderProgram("uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nuniform float uCRatio;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\nvec4 scaledPos = aPosition;\nscaledPos.x = scaledPos.x * uCRatio;\ngl_Position = uMVPMatrix * scaledPos;\nvTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n", "#extension GL_OES_EGL_image_external : require\n".concat("precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nvoid main() {\ngl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n".replace("sampler2D", "samplerExternalOES")));
        shaderProgram.mvpMatrix = new float[16];
        shaderProgram.stMatrix = new float[16];
        shaderProgram.textureTarget = 36197;
        this.shaderProgram = shaderProgram;
        shaderProgram.setup();
        // The SurfaceTexture is built on textureId and reports frames to this object; the Surface
        // wrapping it is what a producer draws into.
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture = surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(this);
        this.surface = new Surface(this.surfaceTexture);
        // mvpMatrix starts as identity, so quads are drawn untransformed until it is changed.
        Matrix.setIdentityM(this.mvpMatrix, 0);
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (this.frameLock) {
            // frameReady must be cleared by whoever waits on frameLock before the next frame
            // arrives; if it is still set, this throws rather than overwriting the signal.
            if (this.frameReady) {
                throw new RuntimeException("frameAvailable already set, frame could be dropped");
            }
            this.frameReady = true;
            // Wakes every thread waiting on frameLock so it can see frameReady set.
            this.frameLock.notifyAll();
        }
    }
}
