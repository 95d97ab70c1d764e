/*
 * A ShaderProgram with fixed GLSL sources.
 */
package unnamed;

/** The pass-through program: draws a 2D texture unchanged. */
public final class DefaultShader extends ShaderProgram {
    public DefaultShader() {
        // Vertex source first, fragment source second. The vertex shader passes aPosition through
        // and forwards the xy of aTextureCoord, which the fragment shader samples from sTexture.
        super("attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nvoid main() {\ngl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
    }
}
