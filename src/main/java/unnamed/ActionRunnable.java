/*
 * Packs many small deferred actions into one Runnable. The int type picks a switch branch, and
 * that branch casts the target and argument objects to the types it needs before acting. The
 * branches cover launcher UI updates, fragment transition completion, icon pack loading, network
 * request callbacks, weather clock styling and setting the wallpaper. Several branches do their
 * work and then post a follow-up runnable to a Handler, the main looper or a view. An instance can
 * therefore run on a background thread and hand its result back to the UI thread. Any type outside
 * 0 to 28 falls to the default branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.galnerel.edit.studio.MainActivity;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherDataParser;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.WidgetWeatherInfo;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.FolderInfo;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.ShortcutInfo;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.SuperFolderBgItem;
import com.jallevia.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$1$1;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.UrlResponseInfo;

/**
 * Immutable action record: the three final fields are fixed at construction and read once in
 * run(). A mismatch between type and the runtime classes of target or arg surfaces as a
 * ClassCastException when run() executes.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Branch selector for run(); values 0 to 28 have their own case and any other value takes the
     * default branch.
     */
    public final int type;
    /**
     * Receiver of the action; its expected class depends entirely on type.
     */
    public final Object target;
    /**
     * Payload for the action; depending on the branch it may be null, a collection, a Bundle, a
     * Bitmap or a callback.
     */
    public final Object arg;

    public ActionRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once so every branch reads the same values.
        int t = type;
        Object tg = target;
        Object arg1 = arg;
        switch (t) {
            case 0:
                SparseArrayDispatcher.dispatch((SparseArrayHolder) tg, (LongSparseArray) arg1);
                return;
            case 1:
                ((BitmapConsumer) tg).accept((Bitmap) arg1);
                return;
            // Wraps the list of decorations in one item decoration and attaches it to the
            // RecyclerView.
            case 2: {
                RecyclerView view = (RecyclerView) tg;
                ArrayList decorations = (ArrayList) arg1;

                ComposeWidgetBottomDialogFragment$onCreateView$1$1 decoration =
                        new ComposeWidgetBottomDialogFragment$onCreateView$1$1(decorations);
                view.addItemDecoration(decoration);
                return;
            }
            // Delivers the event's items to each listener in the list's iteration order; a
            // listener that throws stops delivery to the rest.
            case 3: {
                List itemsListeners = (List) tg;
                ItemsEvent event = (ItemsEvent) arg1;
                Iterator iterator = itemsListeners.iterator();
                while (iterator.hasNext()) {
                    ItemsListener listener = (ItemsListener) iterator.next();
                    listener.onItems(event.items);
                }
                return;
            }
            // A null result Bundle is dropped; otherwise the follow-up is posted to the
            // dispatcher's own Handler rather than run on the current thread.
            case 4: {
                ResultDispatcher dispatcher = (ResultDispatcher) tg;
                final Bundle resultData = (Bundle) arg1;
                if (resultData != null) {
                    dispatcher.handler.post(new TaskRunnable5(9, dispatcher, resultData));
                }
                return;
            }
            case 5:
                ((BitmapTarget) tg).onResourceReady((Bitmap) arg1);
                return;
            // Logs only when FragmentManager logging at level 2 is enabled, then marks the
            // operation's transition effect as completed.
            case 6: {
                final SpecialEffectsController.Operation viewEffect = (SpecialEffectsController.Operation) tg;
                final DefaultSpecialEffectsController.TransitionEffect specialEffectsController = (DefaultSpecialEffectsController.TransitionEffect) arg1;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + viewEffect + " has completed");
                }
                viewEffect.completeEffect(specialEffectsController);
                return;
            }
            // Applies each operation's final state to its fragment's view inside the container;
            // fragments whose view is null are skipped.
            case 7: {
                final DefaultSpecialEffectsController.TransitionEffect controller = (DefaultSpecialEffectsController.TransitionEffect) tg;
                final ViewGroup container = (ViewGroup) arg1;

                Iterator iterator = controller.transitionInfos.iterator();
                while (iterator.hasNext()) {
                    final SpecialEffectsController.Operation operation = ((OperationInfo) iterator.next()).operation;
                    final View awokenView = operation.fragment.getView();
                    if (awokenView != null) {
                        PathUtils.applyToView(operation.finalState, awokenView, container);
                    }
                }

                return;
            }
            case 8:
                FlipWidgetConfigBottomSheet.handleModel((FlipWidgetConfigBottomSheet) tg, (LauncherModel) arg1);
                return;
            case 9: {
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) tg;
                SuperFolderBgItem superFolderBgItem = (SuperFolderBgItem) arg1;
                folderSuperLayout.updateBgFilePath(superFolderBgItem);
                return;
            }
            // Hands the string to a follow-up task on the activity's UI thread, because this
            // action may run off it.
            case 10: {
                FrameEditActivity parentAct = (FrameEditActivity) tg;
                String arg = (String) arg1;
                parentAct.runOnUiThread(new TaskRunnable5(16, parentAct, arg));
                return;
            }
            // Skips the work if the activity is already destroyed, so its views are not touched
            // after teardown; otherwise it hides the loading view (8 is View.GONE) and refreshes
            // the adapter.
            case 11: {
                FrameEditActivity context = (FrameEditActivity) tg;
                FrameAdapter adapter = (FrameAdapter) arg1;
                if (!context.isDestroyed()) {
                    context.getBinding().loadingView.setVisibility(8);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // Runs the wrapped action first and only then switches every AddImageView into its
            // add-drawing mode and invalidates it, so the redraw sees the state the inner action
            // left.
            case 12: {
                ActionRunnable action = (ActionRunnable) tg;
                ArrayList views = (ArrayList) arg1;
                action.run();
                for (int i = 0; i < views.size(); ++i) {
                    ((AddImageView) views.get(i)).setDrawAdd(true);
                    ((AddImageView) views.get(i)).invalidate();
                }
                return;
            }
            case 13:
                ((ItemAdapter) tg).setItems((ItemModel) arg1);
                return;
            // Reloads the decorator names from a content provider, then posts the result to the
            // main thread. When the query has no authority, result stays null and the names list
            // is left untouched. Otherwise the list is cleared first, so a failed or empty query
            // leaves it empty. Any exception from the query is swallowed. The cursor is closed in
            // finally on every path.
            case 14: {
                IconLoadTask loadTask = (IconLoadTask) tg;
                ItemListController callback = (ItemListController) arg1;

                IconPackInfo packInfo = loadTask.packInfo;
                ArrayList names = packInfo.names;
                IconQuery query = packInfo.query;
                ArrayList result = null;

                if (query.authority != null) {
                    names.clear();
                    Cursor cursor = null;
                    try {
                        Uri uri = query.buildUri("icon_decorator_name");
                        cursor = packInfo.context.getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            // Only the first column of the first row is read; it holds the whole
                            // names text that parseNames splits.
                            cursor.moveToFirst();
                            String namesTxt = cursor.getString(0);
                            names.addAll(IconPackInfo.parseNames(namesTxt));
                        }
                    } catch (Exception ex) {
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = names;
                }

                new Handler(Looper.getMainLooper()).post(new TaskRunnable5(22, callback, result));
                return;
            }
            case 15: {
                ((ErrorCallback) tg).onError((Exception) arg1);
                return;
            }
            // Resolves the default icon pack. An empty or null package name is reported through
            // the callback on the manager's handler. Any exception is logged and forwarded to the
            // callback on the same handler, so callback work always happens there.
            case 16: {
                IconPackManager manager = (IconPackManager) tg;
                LoadCallback callback = (LoadCallback) arg1;

                Handler handler = manager.handler;
                try {
                    String packageName = manager.getDefaultPackageName();
                    if (TextUtils.isEmpty(packageName)) {
                        handler.post(new CallbackRunnable(callback, 14));
                    } else {
                        manager.loadIconPack(packageName, callback);
                    }
                } catch (Exception ex) {
                    Log.e("IconPackManager", "Error loading default data", ex);
                    handler.post(new TaskRunnable5(26, callback, ex));
                }
                return;
            }
            // Schedules the redirect callback on the request state, passing the request's current
            // URL, with the label used to name the callback.
            case 17: {
                RequestHandler request = (RequestHandler) tg;
                RedirectInfo redirectInfo = (RedirectInfo) arg1;
                NetworkRequestState state = request.state;
                String newLocationUrl = request.url;
                state.post(
                        new CallbackTask(state, 3, redirectInfo, newLocationUrl), "onRedirectReceived");
                return;
            }
            // Delivers cancellation to the user callback; an exception from it is reported, not
            // rethrown. After that the state is recycled and the handler's active count is
            // decremented, so the count falls once per cancellation even when the callback fails.
            case 18: {
                NetworkRequestState state = (NetworkRequestState) tg;
                UrlResponseInfo info = (UrlResponseInfo) arg1;
                RequestHandler mRequestHandler = state.handler;

                try {
                    state.callback.onCanceled(mRequestHandler, info);
                } catch (Exception ex) {
                    RequestHandler.reportError(mRequestHandler, "onCanceled", ex);
                }
                state.recycle();
                mRequestHandler.activeCount.counter.decrementAndGet();
                return;
            }
            // Runs the callback inside a trace section that ends on both the normal and the
            // throwing path. If ending the section also throws, that error is attached as
            // suppressed to the original, which is then rethrown.
            case 19: {
                String operationName = (String) tg;
                Runnable callback = (Runnable) arg1;
                TraceLogger.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnUserExecutor " + operationName + " running callback");
                try {
                    callback.run();
                } catch (Throwable error) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }

                    throw error;
                }

                Trace.endSection();
                return;
            }
            case 20:
                JobInfoSchedulerService.a((JobInfoSchedulerService) tg, (JobParameters) arg1);
                return;
            // Removes the shortcut from the folder, passing false as the second argument.
            case 21: {
                FolderInfo node = (FolderInfo) tg;
                ShortcutInfo item = (ShortcutInfo) arg1;

                HandlerThread worker = LauncherModel.sWorkerThread;
                node.remove(item, false);

                return;
            }
            // Restyles a digital clock widget. With a custom user image and a loaded image, the
            // text colour follows whether the image reads as dark. Otherwise a custom font picks
            // the dark colour and a custom gradient the light one. With none of these, the colour
            // is left as is.
            case 22: {
                ItemHolder itemHolder = (ItemHolder) tg;
                ImageResult widImage = (ImageResult) arg1;

                LiuDigtalClock clock = (LiuDigtalClock) itemHolder.target;
                if (LiuDigtalClock.isUserCustomImage(clock) && widImage != null) {
                    if (ThemeResolver.getInstance().isDark(widImage)) {
                        clock.updateTextColor(clock.mDarkColor);
                    } else {
                        clock.updateTextColor(clock.mLightColor);
                    }
                } else if (LiuDigtalClock.isUserCustomFont(clock) || LiuDigtalClock.isUserCustomGradient(clock)) {
                    if (LiuDigtalClock.isUserCustomFont(clock))
                        clock.updateTextColor(clock.mDarkColor);
                    else
                        clock.updateTextColor(clock.mLightColor);
                }

                // Chooses the weather icon in order: the clock's live weather data, then the info
                // saved in weather preferences, then the unknown-weather drawable.
                int drawableRes;
                if (LiuDigtalClock.getmWidgetWeatherData(clock) != null)
                    drawableRes = LiuDigtalClock.getmWidgetWeatherData(clock).getIconRes();
                else {
                    WidgetWeatherInfo wData = WidgetWeatherActivity.getWeatherInfo(
                            WidgetWeatherActivity.getWeatherPrefs(LiuDigtalClock.getClockContext(clock)), null);
                    if (wData != null)
                        drawableRes = wData.getIconRes();
                    else
                        drawableRes = R.drawable.weather_unknow;
                }

                // With the live-icon option on and live data present, the icon comes from the
                // forecast table indexed by the data's condition index instead of drawableRes.
                clock.updateImageColor(clock.userLiveWeatherIcon && LiuDigtalClock.getmWidgetWeatherData(clock) != null
                        ? WeatherData.getLiveWeatherForForecast()[LiuDigtalClock.getmWidgetWeatherData(clock).conditionIndex] : drawableRes);
                return;

            }
            // Only the first image result is checked; when it is null the clock colour is left
            // unchanged.
            case 23: {

                ItemHolder icHold = (ItemHolder) tg;
                ImageResult[] result = (ImageResult[]) arg1;

                if (result[0] != null) {
                    boolean textColorDark =
                            ThemeResolver.getInstance().isDark(result[0]);
                    LiuDigtalClock clock = ((ThumbnailHolder) icHold.target).clock;
                    if (!textColorDark)
                        clock.updateTextColor(clock.mLightColor);
                    else
                        clock.updateTextColor(clock.mDarkColor);
                }
                return;
            }
            // Shows a short toast (length 0 is LENGTH_SHORT) that names the created file.
            case 24: {
                Context context = (Context) tg;
                String createdFileName = (String) arg1;
                Toast.makeText(context, "已创建 " + createdFileName, 0).show();
                return;
            }
            case 25: {
                MainActivity mainActivity = (MainActivity) tg;
                Bitmap bitmap = (Bitmap) arg1;
                mainActivity.getBinding().preview.setImageBitmap(bitmap);
                return;
            }
            // Decodes the file, crops it to the suggested wallpaper size, applies it, saves the
            // suggested dimension and then posts a follow-up to the tab view. Decode failures,
            // including OutOfMemoryError, are swallowed, so srcBitmap can reach the crop call as
            // null.
            case 26: {
                final String filePath = (String) arg1;
                MineThemeTabView tabView = (MineThemeTabView) tg;
                Bitmap srcBitmap = null;
                try {
                    srcBitmap = BitmapFactory.decodeFile(filePath);
                } catch (OutOfMemoryError | Exception ignore) {
                }

                Context context = tabView.context;
                PointF targetSuggestSize = WallpaperUtils.getWallpaperSuggest(context.getResources(), (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
                srcBitmap = WallpaperUtils.cropWallpaperBitmap(srcBitmap, targetSuggestSize, null);
                WallpaperUtils.realSetWallpaper(context, srcBitmap, targetSuggestSize);
                WallpaperUtils.saveSuggestWallpaperDimension(context);
                tabView.post(new TabViewRunnable(tabView, 3));
                return;
            }
            // Stops quietly if no city code is saved or the weather info cannot be parsed;
            // otherwise it posts the parsed data to the view for a UI update.
            case 27: {
                WidgetHelperView pointWidgetView = (WidgetHelperView) tg;
                WidgetWeatherInfo widgetWeatherInfo = (WidgetWeatherInfo) arg1;
                Context context = pointWidgetView.getContext();
                String cityCode = WidgetWeatherActivity.getCityCode(WidgetWeatherActivity.getWeatherPrefs(context));
                if (TextUtils.isEmpty(cityCode)) return;

                WeatherData weatherData = WeatherDataParser.parse(cityCode, widgetWeatherInfo);
                if (weatherData == null) return;
                pointWidgetView.post(new WeatherUpdateRunnable(pointWidgetView, 8, weatherData, widgetWeatherInfo));
                return;
            }
            // Selects the item with the default selection mode.
            case 28:
                ((ItemSelector) tg).select((ItemInfo) arg1, SelectionMode.DEFAULT);
                return;
            // Every type not matched above, including values outside 0 to 28, lands here and is
            // treated as an ImageView receiving a bitmap result.
            default:
                ((ImageView) tg).setImageBitmap(((BitmapResult) arg1).bitmap);
                return;
        }
    }
}
