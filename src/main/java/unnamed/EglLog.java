package unnamed;

import android.opengl.EGL14;
import android.util.Log;

/** Logs an EGL failure with the current EGL error code. */
public abstract class EglLog {
    public static void error(String message) {
        Log.e("EGL", message + ": EGL error 0x" + Integer.toHexString(EGL14.eglGetError()));
    }
}
