/*
 * Compiles a vertex and fragment shader source pair into a linked GL program whose handle is
 * stored in program. setup must run where a GL context is current. It compiles both shaders and
 * links them, and on any failure it deletes the objects it created and throws a RuntimeException
 * carrying the GL info log. The matrices and texture target are kept for callers that draw with
 * the program.
 */
package unnamed;

import android.opengl.GLES20;

/** A GL program built from a vertex and a fragment shader; textureTarget is the texture it samples. */
public class ShaderProgram {
    public final String vertexShader;
    public final String fragmentShader;
    public float[] mvpMatrix;
    public float[] stMatrix;
    public int textureTarget = GLES20.GL_TEXTURE_2D;
    public int program;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    // Compiles both shaders and links them; needs a current GL context.
    public void setup() {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment;
        try {
            fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        } catch (RuntimeException e) {
            // Frees the already compiled vertex shader so a fragment failure leaks nothing.
            GLES20.glDeleteShader(vertex);
            throw e;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            throw new RuntimeException("Could not link program: " + log);
        }
        // Deleting shaders that are still attached only flags them, and GL frees them together
        // with the program.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        // Assigned only after a successful link, so a failed setup leaves the previous handle in
        // place.
        this.program = program;
    }

    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // Zero is GL_FALSE, so this check catches a failed compile.
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }
}
