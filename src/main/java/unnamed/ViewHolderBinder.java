package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.view.Surface;

import com.jallevia.launcher.LauncherApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// The loaded data a LoadCallback receives.
public class ViewHolderBinder {
    /** Where the bound data is sent on. */
    public Object binder;

    /** The resolved provider of find(authority); null while it is not installed. */
    public Object handle;
    /** EGL display, window surface and GLES 2 context of the surface constructor. */
    public Object display;
    public Object surface;
    public Object context;

    private static final HashMap<String, ViewHolderBinder> PROVIDERS = new HashMap<>();
    private static ViewHolderBinder decorator;

    /** An emoji font's metadata repo (EmojiCompat's MetadataRepo): its typeface and the metadata read from the font file. */
    public Typeface typeface;
    public Object metadata;

    public ViewHolderBinder() {
    }

    public ViewHolderBinder(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    /** Sets up EGL for rendering into the given surface (RGBA8888, GLES 2). */
    public ViewHolderBinder(Surface target) {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, new int[1], 0);
        display = eglDisplay;
        context = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        surface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], target, new int[]{EGL14.EGL_NONE}, 0);
    }

    /** The holder of the provider with this authority; a provider not installed is looked up again next time. */
    public static synchronized ViewHolderBinder find(String authority) {
        ViewHolderBinder holder = PROVIDERS.get(authority);
        if (holder == null) {
            holder = new ViewHolderBinder();
            ProviderInfo info = LauncherApplication.getContext().getPackageManager().resolveContentProvider(authority, 0);
            if (info != null) {
                holder.handle = new ProviderHandle(info);
                PROVIDERS.put(authority, holder);
            }
        }
        return holder;
    }

    /** The icon decorator's holder: binder is its state once the decorator provider is installed. */
    public static synchronized ViewHolderBinder get(Context context) {
        if (decorator == null) {
            decorator = new ViewHolderBinder();
        }
        if (decorator.binder == null && context.getPackageManager().resolveContentProvider(Provider.uris.authority, 0) != null) {
            decorator.binder = new BinderState();
        }
        return decorator;
    }

    /** A reference queue (tracked references) or, from obtain, the preview provider's uris. */
    public Object payload;
    public final Set<TrackedReference> tracked = Collections.synchronizedSet(new HashSet<>());

    /** The shared preview provider holder: payload is its uris while the provider is installed. */
    public static synchronized ViewHolderBinder obtain(Context context) {
        ViewHolderBinder holder = new ViewHolderBinder();
        if (context.getPackageManager().resolveContentProvider(Provider.uris.authority, 0) != null) {
            holder.payload = Provider.uris;
        }
        return holder;
    }

    /** Forgets a tracked reference once its referent is gone. */
    public void onCleared(TrackedReference reference) {
        tracked.remove(reference);
    }
}
