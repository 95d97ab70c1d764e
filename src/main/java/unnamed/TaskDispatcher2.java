/*
 * Holds an integer kind and two objects in one instance that implements several single-method
 * callbacks, each casting first and second to the types it needs. Only execute and runChecked look
 * at kind; the other methods always read first and second the same way. An instance must be built
 * with objects matching the method that will be invoked, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.WallpaperColors;
import android.graphics.drawable.Drawable;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.widget.ImageView;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher2 implements SuccessListener, ObjectConstructor, SynchronizationGuard.CriticalSection, IoTask, AsyncResolver {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        int i = this.kind;
        // Kind 4 passes an Iterable to Uploader.e, kind 3 passes a TransportContext to Uploader.a,
        // and every other kind passes a HashMap to Uploader.h.
        return i != 4 ? i != 3 ? Uploader.h((Uploader) this.first, (HashMap) this.second) : Uploader.a((Uploader) this.first, (TransportContext) this.second) : Uploader.e((Uploader) this.first, (Iterable) this.second);
    }

    @Override // unnamed.AsyncResolver
    public Object runTask(Completer completer) {
        Executor executor = (Executor) this.first;
        Function0 task = (Function0) this.second;
        // One flag is shared between a runnable registered on the completer's future and the task
        // run on the executor.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        FlagSetterRunnable flagSetter = new FlagSetterRunnable(atomicBoolean, 1);
        CompleterFuture future = completer.future;
        if (future != null) {
            future.addListener(flagSetter, ImmediateExecutor.INSTANCE);
        }
        executor.execute(new CompleterTask(atomicBoolean, completer, task, 1));
        return Unit.INSTANCE;
    }

    @Override
    public void onSuccess() {
        WallpaperPreviewHolder holder = (WallpaperPreviewHolder) this.first;
        ImageView imageView = (ImageView) this.second;
        holder.loadListener.onSuc();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            WallpaperColorWrap wrapper = WallpaperColorWrap.c(drawable);
            LazyLiveData colorsData = holder.colorsData;
            // New colors are published only when they differ from the current value, so an
            // unchanged drawable does not notify observers again.
            if (!wrapper.equals(colorsData.get().getValue())) {
                colorsData.get().setValue(wrapper);
                int i = Build.VERSION.SDK_INT;
                WallpaperColors wallpaperColors;
                // On API 28 or later, with platform colors present, the shared value comes from
                // WallpaperColorWrap.g; otherwise the wrapper itself is stored.
                if (i >= 28 && (wallpaperColors = wrapper.a) != null) {
                    WallpaperColorWrap.f = WallpaperColorWrap.g(wallpaperColors);
                } else {
                    WallpaperColorWrap.f = wrapper;
                }
                // With a preview present a refresh is signalled; without one the colors wait in
                // pendingColors.
                if (holder.preview != null) {
                    holder.refreshData.get().setValue(Boolean.TRUE);
                    return;
                }
                holder.pendingColors = WallpaperColorWrap.f;
            }
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ((InstanceCreator) this.first).createInstance((Type) this.second);
    }

    @Override
    public Object runChecked() throws IOException {
        // Kind 0 fetches the URL; any other kind wraps the response info, tells the pair's
        // callback the response started, and returns null.
        switch (this.kind) {
            case 0:
                return HttpFetcher.fetch((HttpFetcher) this.first, (URL) this.second);
            default:
                ResponseCallbackPair pair = (ResponseCallbackPair) this.first;
                ResponseInfo responseInfo = ResponseInfo.wrap((UrlResponseInfo) this.second);
                pair.callback.onResponseStarted(pair.request, responseInfo);
                return null;
        }
    }
}
