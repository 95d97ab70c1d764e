package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.jvm.JvmClassMappingKt;

public abstract class ToastUtils {
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    /** The boxed class for a primitive, else the class itself. */
    public static Class toJavaObjectType(ClassReferenceImpl reference) {
        return JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(reference.jClass));
    }

    /**
     * Runs block(value) in context without dispatching: the thread-context elements are set around
     * the call and the block's continuation reports context.
     */
    public static Object runUndispatched(CoroutineContext context, Object value, Object countOrElement, ValueRequest block, Request2 continuation) {
        Object oldValue = CoroutineInternals.updateThreadContext(context, countOrElement);
        try {
            return block.invoke(value, new UndispatchedCoroutine(context, continuation));
        } finally {
            CoroutineInternals.restoreThreadContext(context, oldValue);
        }
    }

    /** Compose's ScaleFactor packed as scaleX's float bits high and scaleY's low. */
    public static long scaleFactor(float scaleX, float scaleY) {
        return OffsetHelper.pack(scaleX, scaleY);
    }

    /** CoroutineContext.Element's get: the element itself under its own key. */
    public static CoroutineContextElement getElement(FrameClockElement element, CoroutineContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(FrameClockElement element, CoroutineContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    public static CoroutineContext plus(FrameClockElement element, CoroutineContext context) {
        return context == EmptyContext.INSTANCE ? element : new CombinedContext(element, context);
    }

    /** A handler on looper whose messages skip vsync barriers (HandlerCompat.createAsync). */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** A toast of the string resource for the duration (0 short, 1 long). */
    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** Maps the file behind a content URI read-only; null when it cannot be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    /** Coil extras key: whether the builder adds its default fetcher and decoder (yes by default). */
    public static final TypedDelegate EXTRA_COMPONENTS_ENABLED = new TypedDelegate(Boolean.TRUE, DecoderKeys.EXTRAS_KEY);

    /** Kotlin's context plus: the job's context with the handler added. */
    public static kotlin.coroutines.CoroutineContext combineContext(kotlinx.coroutines.Job job, kotlin.coroutines.CoroutineContext.Element handler) {
        return job.plus(handler);
    }

    /** The owner that records the node's pending states. */
    public static NodeOwner ownerOf(TrackedNode node) {
        return node.owner;
    }
}
