/*
 * Creates one GL framebuffer whose colour attachment is a width x height RGBA texture, so drawing
 * while the framebuffer is bound lands in the texture. setup keeps both GL names in the fields for
 * later binding and leaves the texture and framebuffer unbound when it returns.
 */
package unnamed;

import android.opengl.GLES20;

/** An offscreen framebuffer drawing into an RGBA texture of its size. */
public final class FramebufferObject {
    public int width;
    public int height;
    public int framebuffer;
    public int texture;

    // Needs a current GL context; a framebuffer that GL reports incomplete throws.
    public void setup(int width, int height) {
        this.width = width;
        this.height = height;
        // One array serves both glGen calls; each name is copied out before the next call
        // overwrites it.
        int[] names = new int[1];
        GLES20.glGenFramebuffers(1, names, 0);
        this.framebuffer = names[0];
        GLES20.glGenTextures(1, names, 0);
        this.texture = names[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texture);
        // Null data allocates storage without uploading pixels, so the texture's contents start
        // undefined.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        // Edge clamping, together with the non-mipmapped linear filters, lets the texture have any
        // size in GLES 2.0, where repeat wrapping needs power-of-two sizes.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.texture, 0);
        // The status must be read while this framebuffer is bound; after unbinding it would
        // describe the default framebuffer.
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException("Framebuffer incomplete: " + status);
        }
    }
}
