/*
 * Runs one small deferred action chosen by kind, casting target and payload to whatever types that
 * case expects; a mismatched pairing fails with a ClassCastException only when run() executes. The
 * general constructor takes all three values, while the two extra constructors fix kind at 13 and
 * 19 and keep only the arguments those cases need. The cases cover job scheduling, dispatch of
 * request observers and network callbacks, bitmap caching and display, completion of fragment
 * transitions, updates to launcher lists and icons, and saving widget settings.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Supplier;
import com.welrovan.cmnwidgetsdk.view.SmoothImageView;
import com.lib.request.Request;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.alive.AliveJobService;
import com.jallevia.launcher.widget.ComposeWidgetView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class TaskRunnable5 implements Runnable {

    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in run(); any value that no case matches, not only 29, takes the default
     * read-task branch.
     */
    public final int kind;

    public TaskRunnable5(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * viewRectHelper is not stored; only the view and the rect are kept, for the applyBounds call
     * in case 13.
     */
    public TaskRunnable5(ViewRectHelper viewRectHelper, View view, Rect rect) {
        this.kind = 13;
        this.target = view;
        this.payload = rect;
    }

    /**
     * The int argument is discarded; the bean becomes the payload from which case 19 builds a
     * shape template.
     */
    public TaskRunnable5(ActivityHolder activityHolder, int n, FreeStyleItemBean freeStyleItemBean) {
        this.kind = 19;
        this.target = activityHolder;
        this.payload = freeStyleItemBean;
    }

    /**
     * Swaps the activity's style items for the payload list while holding the lock on that list,
     * so other code that synchronizes on styleItems never sees it half replaced. It then notifies
     * the adapter if one is attached, hides the loading view (visibility 8 is View.GONE) and
     * refreshes the preview.
     */
    private final void refreshList() {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        ArrayList items = (ArrayList) this.payload;
        synchronized (activityHolder.activity.styleItems) {
            activityHolder.activity.styleItems.clear();
            activityHolder.activity.styleItems.addAll(items);
            RecyclerView recyclerView = activityHolder.activity.styleRecyclerView;
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                activityHolder.activity.styleRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        activityHolder.activity.loadingView.setVisibility(8);
        activityHolder.activity.updatePreview();
    }

    @Override
    public final void run() {
        // Declared before the switch so case 3 can close the stream after its try block; iconName
        // stays null unless case 20 finds a provider authority.
        FileOutputStream stream = null;
        Object iconName = null;
        switch (this.kind) {
            case 0: {
                // Any exception from schedule() is swallowed, so a rejected job is dropped with
                // nothing logged.
                JobScheduler scheduler = (JobScheduler) this.target;
                JobInfo jobInfo = (JobInfo) this.payload;
                int jobId = AliveJobService.JOB_ID;
                try {
                    scheduler.schedule(jobInfo);
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                // An exception thrown by the observer is logged under HttpEngineWrapper and not
                // rethrown.
                RequestFinishedObserver observer = (RequestFinishedObserver) this.target;
                FinishedRequestInfo info = (FinishedRequestInfo) this.payload;
                try {
                    observer.onRequestFinished(info);
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                }
                return;
            }
            case 2: {
                // The finally block tells the tracker about every finished task, whether it
                // returned or threw; an exception still propagates after the tracker has been
                // told.
                TaskTracker tracker = (TaskTracker) this.target;
                Runnable task = (Runnable) this.payload;
                try {
                    task.run();
                } finally {
                    tracker.onTaskFinished();
                }
                return;
            }
            case 3: {
                // Writes the bitmap as a JPEG at quality 80 to wallpaperCache.jpg in the app's
                // private image directory, replacing any earlier file. Failures are ignored; the
                // second close covers the case where compress threw before the first close, and
                // closing a FileOutputStream twice does no harm.
                Context context = (Context) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                try {
                    File file = new File(new ContextWrapper(context).getDir("image", 0), "wallpaperCache.jpg");
                    stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    stream.close();
                } catch (Throwable e) {
                }
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 4: {
                // Guava's thread-renaming wrapper (Callables.threadRenaming, not public): the task
                // runs under the supplied thread name, and the old name is put back afterwards.
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                thread.setName((String) ((Supplier) this.target).get());
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    // Restoring the name in finally means the thread does not keep the temporary
                    // name for whatever it runs next, even when the task throws.
                    thread.setName(oldName);
                }
                return;
            }
            case 5:
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.target, (BackPressedDispatcher) this.payload);
                return;
            case 6: {
                ImageView imageView = (ImageView) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                int widgetType = ComposeWidgetView.WIDGET_TYPE;
                imageView.setImageBitmap(bitmap);
                return;
            }
            case 7: {
                PhotoFrameView view = (PhotoFrameView) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                Resources resources = view.getResources();
                view.setPhotoBackground(new BitmapDrawable(resources, bitmap));
                return;
            }
            case 8: {
                // Takes the first bitmap from the widget's change backgrounds. A SmoothImageView
                // gets it as its background and any other ImageView as its image content; when
                // firstOrNull yields null the view is left unchanged.
                com.welrovan.cmnwidgetsdk.ComposeWidgetView widgetView = (com.welrovan.cmnwidgetsdk.ComposeWidgetView) this.target;
                ImageView imageView = (ImageView) this.payload;
                Collection<Bitmap> changeBgs = (Collection) widgetView.getChangeBgs();
                Object logTag = ComposeConstants.LOG_TAG;
                Bitmap bitmap = (Bitmap) CollectionUtils.firstOrNull(changeBgs);
                if (bitmap != null) {
                    if (imageView instanceof SmoothImageView) {
                        ((SmoothImageView) imageView).setBackground(new BitmapDrawable(bitmap));
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                }
                return;
            }
            case 9: {
                // Restores the scroll position saved under SCROLL_POSITION_Y; a missing key makes
                // getInt return 0, which scrolls to the top.
                Refreshable refreshable = (Refreshable) this.target;
                BaseBundle state = (Bundle) this.payload;
                refreshable.scrollView.setScrollY(state.getInt("SCROLL_POSITION_Y"));
                return;
            }
            case 10:
                ((Target) this.target).onError((OutOfMemoryError) this.payload);
                return;
            case 11:
                ((DefaultSpecialEffectsController) this.target).a((SpecialEffectsController.Operation) this.payload);
                return;
            case 12: {
                // Logs at verbose level only when FragmentManager logging is enabled for level 2
                // (Log.VERBOSE), then marks the transition effect complete on the operation.
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
                DefaultSpecialEffectsController.TransitionEffect effect = (DefaultSpecialEffectsController.TransitionEffect) this.payload;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.completeEffect(effect);
                return;
            }
            case 13: {
                View view = (View) this.target;
                ViewRectHelper.applyBounds((Rect) this.payload, view);
                return;
            }
            case 14: {
                Folder folder = (Folder) this.target;
                ViewGroup dragLayer = (DragLayer) this.payload;
                boolean iosFolder = Folder.IS_IOS_FOLDER;
                dragLayer.removeView(folder);
                return;
            }
            case 15: {
                // Each run adds a new ListItemDecoration over the payload items, so running this
                // task twice stacks two decorations.
                RecyclerView recyclerView = (RecyclerView) this.target;
                ArrayList items = (ArrayList) this.payload;
                recyclerView.addItemDecoration(new ListItemDecoration(items, 0));
                return;
            }
            case 16: {
                // Saves three per-widget keys. With widgetId 7, the first key is
                // frame_widget_7_widget_id; the other two come from KeyUtils.buildKey with the
                // same prefix and the suffixes _frame_name and _photo_path. apply() writes in the
                // background, so the activity can finish without waiting for the write.
                FrameEditActivity activity = (FrameEditActivity) this.target;
                String widgetKey = (String) this.payload;
                int requestCode = FrameEditActivity.REQUEST_PICK_PHOTO;
                SharedPreferences.Editor editor = activity.getSharedPreferences("widget_box_pref", 0).edit();
                editor.putString("frame_widget_" + activity.widgetId + "_widget_id", widgetKey);
                editor.putString(KeyUtils.buildKey(activity.widgetId, "frame_widget_", "_frame_name"), activity.getSelectedFrame().getFrame_name());
                editor.putString(KeyUtils.buildKey(activity.widgetId, "frame_widget_", "_photo_path"), activity.getPhotoData().path);
                editor.apply();
                // An empty name skips the deletion; deleteFile removes a file from the app's
                // private files directory, and failures there are ignored.
                if (activity.tempFile.length() > 0) {
                    String tempFile = activity.tempFile;
                    try {
                        activity.deleteFile(tempFile);
                    } catch (Exception e) {
                    }
                }
                // Every temporary URI is turned into a File and deleted if it exists; a failure on
                // one URI does not stop the loop.
                for (Uri uri : (ArrayList<Uri>) activity.tempUris) {
                    try {
                        File file = AppSettings.toFile(uri);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Throwable e) {
                    }
                }
                activity.getBinding().progressView.setVisibility(8);
                activity.finish();
                return;
            }
            case 17: {
                // Does the same list swap as refreshList, but reaches the activity through the
                // listener, hides the loading view before the swap and does not refresh the
                // preview.
                CropPhotoListener listener = (CropPhotoListener) this.target;
                ArrayList items = (ArrayList) this.payload;
                ((FreeStyleSelectStyleActivity) listener.activity).loadingView.setVisibility(8);
                synchronized (((FreeStyleSelectStyleActivity) listener.activity).styleItems) {
                    ((FreeStyleSelectStyleActivity) listener.activity).styleItems.clear();
                    ((FreeStyleSelectStyleActivity) listener.activity).styleItems.addAll(items);
                    RecyclerView recyclerView = ((FreeStyleSelectStyleActivity) listener.activity).styleRecyclerView;
                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                        ((FreeStyleSelectStyleActivity) listener.activity).styleRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                return;
            }
            case 18:
                refreshList();
                return;
            case 19: {
                // Builds a fresh ShapeAdapter for the bean, turns edit mode off, and copies the
                // activity's shape style and icon scale onto it. It then hands the adapter to the
                // preview, which gets the same icon scale.
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                FreeStyleItemBean bean = (FreeStyleItemBean) this.payload;
                FreeStyleSettingActivity activity = activityHolder.activity;
                int requestCode = FreeStyleSettingActivity.REQUEST_CODE;
                activity.shapeTemplate = new ShapeAdapter(activity, bean);
                activity.shapeTemplate.setEditMode(false);
                activity.shapeTemplate.setShapeStyle(activity.shapeStyle);
                AppDrawerController template = (AppDrawerController) activity.shapeTemplate;
                if (template != null) {
                    template.setIconScale(activity.iconScale);
                }
                activity.preview.setIconSizeScale(activity.iconScale);
                activity.preview.setShapeTempalte(activity.shapeTemplate);
                return;
            }
            case 20: {
                // When the provider has an authority, this queries the provider's icon_back_name
                // URI and parses the first column of the first row into loader.name. Query errors
                // are swallowed, so iconName is whatever loader.name already held. The result, or
                // null when there is no authority, is posted to the main looper inside an
                // IconCallback together with the dispatcher.
                IconLoadTask task = (IconLoadTask) this.target;
                TaskDispatcher dispatcher = (TaskDispatcher) this.payload;
                IconLoader loader = task.loader;
                IconProvider provider = loader.provider;
                if (provider.authority != null) {
                    try {
                        Cursor cursor = loader.context.getContentResolver()
                                .query(provider.buildUri("icon_back_name"), null, null, null, null);
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                loader.name = IconLoader.parseIconName(cursor.getString(0));
                            }
                            cursor.close();
                        }
                    } catch (Exception e) {
                    }
                    iconName = loader.name;
                }
                new Handler(Looper.getMainLooper()).post(new IconCallback(task, 8, dispatcher, iconName));
                return;
            }
            case 21: {
                IconCache iconCache = (IconCache) this.target;
                IconCache.initCache((Context) this.payload, iconCache);
                return;
            }
            case 22: {
                // A null or empty list is ignored, so the controller keeps its current items
                // instead of being cleared.
                ItemListController controller = (ItemListController) this.target;
                List items = (List) this.payload;
                if (items != null && !items.isEmpty()) {
                    controller.setItems(items);
                }
                return;
            }
            case 23:
                ((TypedDelegate) this.target).setItems((ArrayList) this.payload);
                return;
            case 24: {
                // Logs an analytics event and broadcasts a reset for the current pack name. For
                // the pack name s_s it applies defaults at once; otherwise it requests options
                // through an OptionsCallback. TextUtils.equals treats a null packName as unequal
                // to s_s, so a null name goes to requestOptions. Any exception in these steps is
                // logged and falls back to applyDefaults.
                IconPackManager manager = (IconPackManager) this.target;
                TypedDelegate delegate = (TypedDelegate) this.payload;
                try {
                    Analytics.instance.logEvent("IconPackManager");
                    ViewAdapterHolder.broadcastReset(IconPackManager.packName);
                    if (TextUtils.equals(IconPackManager.packName, "s_s")) {
                        manager.applyDefaults(delegate);
                    } else {
                        HashMap requests = Request.requests;
                        Request.Companion.requestOptions(manager.context, IconPackManager.packName, new OptionsCallback(manager, delegate));
                    }
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error fetching options", e);
                    manager.applyDefaults(delegate);
                }
                return;
            }
            case 25: {
                // With a null callback the items are dropped.
                ItemsCallback callback = (ItemsCallback) this.target;
                ArrayList items = (ArrayList) this.payload;
                if (callback != null) {
                    callback.setItems(items);
                }
                return;
            }
            case 26: {
                // With a null callback the exception is dropped and never surfaces.
                ItemsCallback callback = (ItemsCallback) this.target;
                Exception exception = (Exception) this.payload;
                if (callback != null) {
                    callback.onError(exception);
                }
                return;
            }
            case 27: {
                // Wraps the callback in a trace section named after the sink. If the callback
                // throws, the section is ended first and any failure of endSection is attached as
                // suppressed, so begin and end stay paired and the original error propagates.
                String name = (String) this.target;
                ReadRunnable callback = (ReadRunnable) this.payload;
                TraceHelper.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + name + " running callback");
                try {
                    callback.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            }
            case 28: {
                // If the user callback throws, the handler first enters its error state through a
                // safeRunTask named enterUserErrorState. It then cancels the request with a
                // RequestException that wraps the original cause; the exception is not rethrown.
                RequestHandler handler = (RequestHandler) this.target;
                CallbackRunnable callback = (CallbackRunnable) this.payload;
                try {
                    callback.run();
                } catch (Throwable e) {
                    handler.safeRunTask("enterUserErrorState", new ErrorRunnable(handler, 1));
                    handler.cancelBecauseOfError(new RequestException("Exception received from UrlRequest.Callback", e));
                }
                return;
            }
            default: {
                // Schedules a read of the payload request through the handler's safeRunTask under
                // the name read.
                RequestHandler handler = (RequestHandler) this.target;
                ReadRequest request = (ReadRequest) this.payload;
                handler.safeRunTask("read", new ReadRunnable(handler, request, 1));
                return;
            }
        }
    }
}
