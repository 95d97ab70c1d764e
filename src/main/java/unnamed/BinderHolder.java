/*
 * Routes callbacks from many unrelated interfaces to one target object, choosing the behaviour by
 * an integer kind given at construction. Methods that handle several cases switch on kind and cast
 * target to the type that case expects, so a holder built with a mismatched pair fails with
 * ClassCastException when called. The two final fields are the only per-instance state.
 * removeFirstMatch also replaces the static observer list in ObserverRegistry under its lock. The
 * handled cases cover activity results, colour transfer, Gson construction, database helpers,
 * keyboard content commits, insets, drawing and HTTP request steps.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.gallery.imageselector.VideoSelectorActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchView;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.tortadex.edit.EditActivity;
import com.tortadex.preview.PreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BinderHolder implements DoubleOperator, ResultCallback, ObjectConstructor, Task, InsetsListener, CanvasCompat.CanvasOperation, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, CompletionListener, SynchronizationGuard.CriticalSection, WebViewCompat.WebViewStartUpCallback, OpenHelperFactory, ContentCommitListener {
    /**
     * The object every callback acts on; it is cast to whatever type the running method or
     * kind-selected branch needs.
     */
    public final Object target;
    /**
     * Chooses the branch in methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;

    public BinderHolder(Object object, int value) {
        this.kind = value;
        this.target = object;
    }

    @Override
    public final void onResult(Object object) {
        int intValue = this.kind;
        Object object2 = this.target;
        boolean call = true;
        switch (intValue) {
            case 1: {
                ComposeWidgetView.handleActivityResult((ComposeWidgetView) object2, (ActivityResult) object);
                return;
            }
            case 3: {
                final EditActivity editActivity = (EditActivity) object2;
                final Uri uri = (Uri) object;
                // A null uri ends the case with no effect. pickMode 0 applies the uri directly, 1
                // copies the content to a cache file first, and any other value does nothing.
                if (uri == null) {
                    return;
                }
                uri.toString();
                if (editActivity.pickMode != 0) {
                    if (editActivity.pickMode != 1) {
                        return;
                    }
                    try {
                        // Copy the picked content into a cache file before handing it to the editor
                        final File file = new File(editActivity.getExternalCacheDir(), "" + System.currentTimeMillis() + ".png");
                        final InputStream openInputStream = editActivity.getContentResolver().openInputStream(uri);
                        // The timestamped name usually makes the file new. If createNewFile
                        // throws, call stays true and the copy still runs. If it returns false,
                        // the copy is skipped but the file is still posted to the handler below.
                        if (!file.exists()) {
                            try {
                                call = file.createNewFile();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (call) {
                            // Try-with-resources closes both streams even when the copy fails part
                            // way through.
                            try (final InputStream pickedStream = openInputStream;
                                 final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                // The buffer holds 256 KiB per read. The loop stops on the first
                                // read returning 0 or less, and -1 marks the end of the stream.
                                final byte[] buf = new byte[262144];
                                while (true) {
                                    final int read = openInputStream.read(buf);
                                    if (read <= 0) {
                                        break;
                                    }
                                    fileOutputStream.write(buf, 0, read);
                                }
                                openInputStream.close();
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            } catch (Exception ex2) {
                                ex2.printStackTrace();
                                return;
                            }
                        }
                        // After a 500 ms delay on the activity's handler, the copied file is
                        // passed to a TaskRunnable4 of kind 6.
                        editActivity.handler.postDelayed(new TaskRunnable4(6, editActivity, file), 500L);
                        return;
                    } catch (Exception ex3) {
                        return;
                    }
                }
                // The path is cleared and the uri stored before applyImage is called.
                editActivity.imagePath = "";
                editActivity.imageUri = uri;
                editActivity.applyImage();
                return;
            }
            case 4: {
                EditInfoActivity.onImagePicked((EditInfoActivity) object2, (Uri) object);
                return;
            }
            case 12: {
                ((PreviewActivity) object2).recreate();
                return;
            }
            case 16: {
                final SimpleStoreActivity simpleStoreActivity = (SimpleStoreActivity) object2;
                final Uri uri2 = (Uri) object;
                if (uri2 == null) {
                    // A non-null uri becomes the data of an intent to WallpaperSetActivity,
                    // started with request code 1.
                    return;
                }
                uri2.toString();
                final Intent intent = new Intent(simpleStoreActivity, (Class) WallpaperSetActivity.class);
                intent.setData(uri2);
                simpleStoreActivity.startActivityForResult(intent, 1);
                return;
            }
            default: {
                final VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) object2;
                final Uri uri3 = (Uri) object;
                // A picked uri is delivered as a one-element list; a null result, such as a
                // cancelled pick, finishes the selector instead.
                if (uri3 != null) {
                    uri3.toString();
                    final ArrayList list = new ArrayList();
                    list.add(uri3);
                    videoSelectorActivity.deliverSelection(list);
                    return;
                }
                videoSelectorActivity.finish();
            }
        }
    }

    @Override
    public final double applyDouble(final double n) {
        int intValue = this.kind;
        Object object = this.target;
        switch (intValue) {
            default: {
                final RgbColorModel colorModel = (RgbColorModel) object;
                return SwitchItemBase.clamp(colorModel.transferFunction.applyDouble(n), colorModel.minValue, colorModel.maxValue);
            }
            case 0: {
                return ColorSpaceTransfers.applyTransfer((ColorSpace) object, n);
            }
        }
    }

    /**
     * Rebuilds the shared observer list under ObserverRegistry.lock without the first element
     * equal to target. Later equal elements are kept, so [A, B, A] with target A becomes [B, A]. A
     * new list is assigned rather than the old one being edited in place.
     */
    public final void removeFirstMatch() {
        final RegisteredObserver target = (RegisteredObserver) this.target;
        synchronized (ObserverRegistry.lock) {
            final Iterable iterable = (Iterable) ObserverRegistry.observers;
            // Calling getClass throws NullPointerException if the observer list is null, before
            // any copying starts.
            iterable.getClass();
            final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            boolean b = false;
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                boolean b2 = true;
                // Once b is set, later matches are kept, so at most one element is dropped.
                if (!b && Objects2.areEqual(next, target)) {
                    b = true;
                    b2 = false;
                }
                if (b2) {
                    list.add(next);
                }
            }
            ObserverRegistry.observers = list;
        }
    }

    @Override
    public final Object construct() {
        // A new ConstructorConstructor with no instance creators is built on every call, and the
        // ObjectConstructor for the Type in target is resolved fresh each time.
        return new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()).get(TypeToken.get((Type) this.target)).construct();
    }

    @Override
    public final OpenHelper createOpenHelper(final OpenHelperConfig configuration) {
        // The name must be non-null and non-empty. Otherwise failArgument is called, and null is
        // returned only if that call returns.
        final Context context = (Context) this.target;
        final String name = configuration.name;
        final OpenHelperCallback callback = configuration.callback;
        // getClass fails fast with NullPointerException when the configuration has no callback.
        callback.getClass();
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(context, name, callback, true, true);
        }
        Preconditions.failArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    /**
     * Returns true only when performReceiveContent returns null for the built content.
     */
    public final boolean commitContent(final TypedDelegate typedDelegate, final int n, final Bundle bundle) {
        final AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        boolean committed = false;
        final int sdk_INT = Build.VERSION.SDK_INT;
        Bundle bundle2 = bundle;
        if (sdk_INT >= 25) {
            bundle2 = bundle;
            // On API 25 and later, when bit 0 of the flags is set, permission is requested first,
            // and any exception from that request returns false. The wrapped object then goes into
            // extras under the androidx key.
            if ((n & 0x1) != 0x0) {
                try {
                    ((ContentInfoApi25) typedDelegate.target).requestPermission();
                }
                catch (Exception ex) {
                    return false;
                }
                final Parcelable parcelable = (Parcelable) ((ContentInfoApi25) typedDelegate.target).unwrap();
                // The caller's bundle is copied rather than changed; a null bundle gets a fresh
                // one.
                if (bundle == null) {
                    bundle2 = new Bundle();
                }
                else {
                    bundle2 = new Bundle(bundle);
                }
                bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        final ContentInfoApi25 contentInfo = (ContentInfoApi25) typedDelegate.target;
        final ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and later uses the platform builder. Older versions fill a compat builder's clip
        // and source directly. Both use source 2 and get the same link uri and extras.
        if (sdk_INT >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        }
        else {
            final CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle2);
        if (ViewCompatSupport.performReceiveContent(appCompatEditText, builder.build()) == null) {
            committed = true;
        }
        return committed;
    }

    @Override
    public final Object execute() {
        final int intValue = this.kind;
        final Object target = this.target;
        switch (intValue) {
            case 20: {
                return ((ClientHealthMetricsStore)target).loadClientMetrics();
            }
            case 19: {
                return ((EventStore)target).cleanUp();
            }
            default: {
                return WorkInitializer.a((WorkInitializer)target);
            }
        }
    }

    public final void handleState(final int n) {
        final PopupController controller = (PopupController) this.target;
        // State 3 is ignored. Other states notify with false only when the controller is not
        // suppressed and has a listener.
        if (n != 3 && !controller.suppressed && controller.listener != null) {
            controller.notifyChanged(false);
        }
    }

    @Override
    public final void onAnimationEnd() {
        ((Animator)this.target).start();
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets) {
        final ThemeAppBarLayout themeAppBarLayout = (ThemeAppBarLayout)this.target;
        view.getClass();
        WindowInsetsWrapper applied;
        // When the layout does not fit system windows, null is compared and stored in place of the
        // insets. The incoming insets are returned unchanged in both cases.
        if (themeAppBarLayout.getFitsSystemWindows()) {
            applied = insets;
        } else {
            applied = null;
        }
        // Only a change in the stored insets resets currentOffset, topOffset and bottomOffset to
        // baseOffset; repeated equal insets leave the offsets alone.
        if (!Objects2.areEqual(themeAppBarLayout.lastInsets, applied)) {
            themeAppBarLayout.lastInsets = applied;
            themeAppBarLayout.currentOffset = (themeAppBarLayout.topOffset = (themeAppBarLayout.bottomOffset = themeAppBarLayout.baseOffset));
        }
        return insets;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets, final ViewUtils.RelativePadding relativePadding) {
        return SearchView.g((SearchView)this.target, view, insets, relativePadding);
    }

    @Override
    public final void onComplete() {
        final int intValue = this.kind;
        final Object target = this.target;
        switch (intValue) {
            case 9: {
                final PagerBinding binding = ((PagerHost)target).binding;
                // A missing binding raises the uninitialised-property error. The throw null after
                // it raises NullPointerException if that call ever returns.
                if (binding != null) {
                    binding.viewPager.setCurrentItem(1);
                    return;
                }
                else {
                    Objects2.throwUninitialized("binding");
                    throw null;
                }
            }
            default: {
                ((PageController)target).setState(1);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final WebViewStartUpResult webViewStartUpResult) {
        new Handler(Looper.getMainLooper()).post(new PostAction(11, (WebViewCompat.WebViewStartUpCallback)this.target, webViewStartUpResult));
    }

    @Override
    public final void run() throws IOException {
        final int intValue = this.kind;
        Object target = this.target;
        switch (intValue) {
            case 7: {
                // Opens the connection (on the requested network if one is set) and starts the upload or the header read
                final RequestHandler request = (RequestHandler)target;
                // When status is 8, this step does nothing.
                if (request.status.get() != 8) {
                    final URL url = new URL((String) request.currentRequest);
                    final HttpURLConnection previousConnection = request.connection;
                    Network network = null;
                    // A connection left from an earlier pass is disconnected and cleared before a
                    // new one is opened.
                    if (previousConnection != null) {
                        previousConnection.disconnect();
                        request.connection = null;
                    }
                    final long networkHandle = request.networkHandle;
                    // A handle of -1 uses the default route. Otherwise the matching network is
                    // looked up among all networks, and NetworkUnavailableException is thrown if
                    // none matches.
                    if (networkHandle != -1L) {
                        for (Network candidate : ((ConnectivityManager) request.engine.context.getSystemService("connectivity"))
                                .getAllNetworks()) {
                            if (candidate.getNetworkHandle() == networkHandle) {
                                network = candidate;
                                break;
                            }
                        }
                        if (network == null) {
                            throw new NetworkUnavailableException();
                        }
                        request.connection = (HttpURLConnection) network.openConnection(url);
                    } else {
                        request.connection = (HttpURLConnection) url.openConnection();
                    }
                    // Automatic redirect following is turned off on each new connection.
                    request.connection.setInstanceFollowRedirects(false);
                    // The stored user agent is added only when no User-Agent header was set. All
                    // headers are then copied onto the connection.
                    if (!request.headers.containsKey("User-Agent")) {
                        request.headers.put("User-Agent", request.userAgent);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) request.headers.entrySet()) {
                        request.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    request.connection.setRequestMethod(request.method);
                    final DelegatingUploadProvider uploadProvider = request.uploadProvider;
                    if (uploadProvider != null) {
                        final OutputTaskState sink = new OutputTaskState(request.uploadExecutor, uploadProvider, request.loadStatus, request.connection);
                        request.outputSink = sink;
                        // firstAttempt is true only when urlChain holds exactly one URL.
                        final boolean firstAttempt = request.urlChain.size() == 1;
                        sink.schedule(new UploadStartTask(sink, firstAttempt), "start");
                    } else {
                        // statusDetails is 10 while connect blocks and 13 once it returns. Only
                        // then is the header read queued under the name fireGetHeaders.
                        request.loadStatus.statusDetails = 10;
                        request.connection.connect();
                        request.loadStatus.statusDetails = 13;
                        final TaskDispatcher readHeaders = new TaskDispatcher(request, 0);
                        request.enqueue("fireGetHeaders", new OpenConnectionTask(request, readHeaders, 1));
                    }
                }
                break;
            }
            default: {
                final NetworkRequestState networkRequestState = (NetworkRequestState)target;
                final RequestHandler request = networkRequestState.handler;
                // The compare-and-set from 1 to 4 lets the started callback fire only for the
                // caller that wins that change; calls made in any other status do nothing.
                if (request.status.compareAndSet(1, 4)) {
                    networkRequestState.callback.onResponseStarted(request, request.responseInfo);
                    break;
                }
                break;
            }
            case 6: {
                ((DelegatingUploadProvider)target).close();
                break;
            }
        }
    }

    @Override
    public final void run(final Canvas canvas) {
        // Kind 10 draws through MaskableFrameLayout.b, and any other kind draws through
        // NavigationView.a.
        final int intValue = this.kind;
        final Object target = this.target;
        switch (intValue) {
            case 10: {
                MaskableFrameLayout.b((MaskableFrameLayout)target, canvas);
                return;
            }
            default: {
                NavigationView.a((NavigationView)target, canvas);
                return;
            }
        }
    }
}
