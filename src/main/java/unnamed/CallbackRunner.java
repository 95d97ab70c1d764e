/*
 * Runs one task chosen by taskKind, casting payload and extra to the types that branch needs.
 * Values 0 to 15 each select a fixed task, and any other value goes to the default branch. The
 * tasks cover several kinds of work: finishing a network callback, updating launcher and widget
 * views, setting or caching a wallpaper, loading bitmaps and binding previews. Several branches do
 * blocking work on whatever thread runs this object, such as decoding a file, loading an image
 * through a future, fetching weather or copying a stream. Those branches then post their result
 * back with View.post or a main-looper Handler. All state lives in the three final fields set by
 * the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherCallback;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherFetcher;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.OSAppLibraryOuterFolder;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.chromium.net.UrlResponseInfo;

public final class CallbackRunner implements Runnable {
    /**
     * Selects the branch of run(). Only 0 to 15 are handled explicitly.
     */
    public final int taskKind;
    /**
     * Primary argument, cast per branch. If it does not match the type that taskKind expects,
     * run() throws ClassCastException.
     */
    public final Object payload;
    /**
     * Secondary argument. In case 4 it is an output array, and the result is written into its
     * first slot.
     */
    public final Object extra;

    public CallbackRunner(int taskKind, Object payload, Object extra) {
        this.taskKind = taskKind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.taskKind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                String name = (String) payload;
                Runnable runnable = (Runnable) extra;
                // The trace label includes the name, so each callback appears as its own section
                // in a system trace.
                TraceHelper.beginSection("Cronet JavaUrlRequest#executeOnExecutor " + name + " running callback");
                try {
                    runnable.run();
                } catch (Throwable error) {
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        error.addSuppressed(endError);
                    }
                    throw error;
                }
                // Reached only on normal return, which keeps begin and end paired on this thread.
                Trace.endSection();
                return;
            }
            case 1: {
                NetworkRequestState networkRequestState = (NetworkRequestState) payload;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) extra;
                RequestHandler requestHandler = networkRequestState.handler;
                // An Exception from onSucceeded is logged and not rethrown, so complete() and the
                // active-count decrement still run. A non-Exception Throwable skips both.
                try {
                    networkRequestState.callback.onSucceeded(requestHandler, urlResponseInfo);
                } catch (Exception e) {
                    RequestHandler.logFailure(requestHandler, "onSucceded", e);
                }
                networkRequestState.complete();
                requestHandler.activeCount.counter.decrementAndGet();
                return;
            }
            case 2:
                Launcher.updateComponent((Launcher) payload, (ComponentName) extra);
                return;
            case 3:
                LiuDigtalClock.setResults((LiuDigtalClock) payload, (ImageResult[]) extra);
                return;
            case 4: {
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) payload;
                ((ImageResult[]) extra)[0] = ThemeResolver.getInstance().resolve(LiuDigtalClock.toKey(thumbnailHolder.source));
                return;
            }
            case 5: {
                String path = (String) payload;
                MineThemeView mineThemeView = (MineThemeView) extra;
                Context context = mineThemeView.context;
                int size = MineThemeView.size;
                Bitmap bitmap = null;
                try {
                    // Any decode failure, including OutOfMemoryError, is swallowed and leaves
                    // bitmap null. That value is still passed to the crop step below.
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception ignored) {
                }
                // The suggested size is computed from the window's resources and is used both for
                // cropping and for setting the wallpaper.
                PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(context.getResources(), (WindowManager) context.getSystemService("window"));
                WallpaperUtils.realSetWallpaper(context, WallpaperUtils.cropWallpaperBitmap(bitmap, wallpaperSuggest, null), wallpaperSuggest);
                WallpaperUtils.saveSuggestWallpaperDimension(context);
                // The refresh runs on the view's queue, after the wallpaper has been set and its
                // dimension saved.
                mineThemeView.post(new RefreshRunnable(mineThemeView, 19));
                return;
            }
            case 6:
                OSAppLibraryOuterFolder.setAppItems((OSAppLibraryOuterFolder) payload, (ArrayList) extra);
                return;
            case 7: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) payload;
                Bitmap bitmap = (Bitmap) extra;
                ImageView imageView = imageViewHolder.imageView;
                imageView.setColorFilter(null);
                imageView.setImageBitmap(bitmap);
                return;
            }
            case 8:
                PlayerView.a((PlayerView) payload, (Bitmap) extra);
                return;
            case 9: {
                PreviewHandler previewHandler = (PreviewHandler) payload;
                Bundle bundle = (Bundle) extra;
                PreviewBinder previewBinder = (PreviewBinder) previewHandler.target;
                // The busy flag is cleared before any check, so it resets even when the bundle or
                // container is null.
                previewBinder.busy.set(false);
                if (bundle != null && previewBinder.container != null) {
                    previewBinder.message = (Message) bundle.getParcelable("callback");
                    // A view is bound only when one is cached under this binder's key.
                    View view = (View) PreviewBinder.VIEW_CACHE.get(previewBinder.key);
                    if (view != null) {
                        previewBinder.bindView(view);
                    }
                    if (previewBinder.autoStart) {
                        previewBinder.start();
                    }
                }
                return;
            }
            case 10:
                ((RemovalListener) payload).onRemoval((RemovalNotification) extra);
                return;
            case 11:
                ((FontCallback) payload).onFontRetrieved((Typeface) extra);
                return;
            case 12: {
                final SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) payload;
                final WeatherCallback weatherCallback = (WeatherCallback) extra;
                boolean weatherEnabled = SidebarLayoutCustom.weatherEnabled;
                // A null or empty city key means nothing is fetched and nothing is posted.
                String cityKey = WidgetWeatherActivity.getCityKey(WidgetWeatherActivity.getSettings(sidebarLayoutCustom.getContext()));
                if (!TextUtils.isEmpty(cityKey)) {
                    // The fetch runs on the current thread. A null result is dropped.
                    WeatherData weatherData = WeatherFetcher.fetch(cityKey, weatherCallback);
                    if (weatherData != null) {
                        // The weather data is posted to the sidebar as view task 14, so it is
                        // applied on the view's thread.
                        sidebarLayoutCustom.post(new ViewTaskRunnable(sidebarLayoutCustom, 14, weatherData, weatherCallback));
                    }
                }
                return;
            }
            case 13: {
                WidgetItem widgetItem = (WidgetItem) payload;
                ClickCallback clickCallback = (ClickCallback) extra;
                if (widgetItem instanceof CachedWidgetItem) {
                    CachedWidgetItem cachedWidgetItem = (CachedWidgetItem) widgetItem;
                    // Only a cached item with no bitmap triggers a load. Other items go straight
                    // to the icon-size step.
                    if (cachedWidgetItem.bitmap == null) {
                        try {
                            // Load the bitmap synchronously with a 30s timeout, falling back to a white drawable
                            ImageRequestBuilder requestBuilder = Glide.with(cachedWidgetItem.context)
                                    .applyDefaultRequestOptions((ImageRequestOptions) new ImageRequestOptions().set(ImageLoaderOptions.TIMEOUT, 30000))
                                    .asBitmap()
                                    .R(cachedWidgetItem.url)
                                    .error(cachedWidgetItem.options.x(new ColorDrawable(-1)));
                            // The future serves as both target and listener, and get() blocks this
                            // thread until the load finishes or fails.
                            ImageRequestFuture future = new ImageRequestFuture();
                            requestBuilder.into(future, future, requestBuilder, RequestExecutors.DEFAULT);
                            cachedWidgetItem.bitmap = (Bitmap) future.get();
                        } catch (Exception e) {
                            // A failure or timeout is printed and leaves bitmap null. The callback
                            // below is still posted.
                            e.printStackTrace();
                        }
                    }
                }
                Point iconSize = widgetItem.getIconSize();
                // The callback and icon size are posted to the main looper as action 5, whether or
                // not the load succeeded.
                new Handler(Looper.getMainLooper()).post(new PostAction(5, clickCallback, iconSize));
                return;
            }
            case 14: {
                ViewHolderBinder viewHolderBinder = (ViewHolderBinder) payload;
                ChannelMessage message = (ChannelMessage) extra;
                ((MessageSender) viewHolderBinder.binder).send(message, 3);
                return;
            }
            case 15: {
                Context context = (Context) payload;
                InputStream inputStream = (InputStream) extra;
                FileOutputStream outputStream = null;
                try {
                    // The cache file is wallpaper_cache inside the app-private image directory
                    // returned by getDir.
                    File dir = new ContextWrapper(context).getDir("image", 0);
                    File file = new File(dir, "wallpaper_cache");
                    // The labelled block lets a file-creation failure skip the copy with break
                    // while still reaching the stream reset below.
                    writeCache:
                    {
                        try {
                            if (!dir.exists() && !dir.mkdirs()) {
                                Log.e("gj5", "创建缓存目录失败：" + dir.getAbsolutePath());
                                // Returning here skips the stream reset. outputStream is still
                                // null, so nothing needs closing.
                                return;
                            }
                            if (file.exists()) {
                                String tag = FileUtil.TAG;
                                try {
                                    // A failure to delete the old file is ignored, and
                                    // createNewFile then recreates it empty.
                                    file.delete();
                                } catch (Throwable ignored) {
                                }
                            }
                            file.createNewFile();
                        } catch (IOException e) {
                            Log.e("gj5", "保存壁纸缓存失败", e);
                            break writeCache;
                        }
                        try {
                            outputStream = new FileOutputStream(file);
                            // Copies in 4096-byte chunks until read() returns -1. An error midway
                            // is logged and the partial file is deleted.
                            byte[] buffer = new byte[4096];
                            // For example, a 10000-byte stream usually copies as reads of 4096,
                            // 4096 and 1808 bytes before -1. read may return fewer bytes, and only
                            // the bytes actually read are written.
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                            outputStream.flush();
                            file.getAbsolutePath();
                        } catch (Exception e) {
                            Log.e("gj5", "保存壁纸缓存失败", e);
                            file.delete();
                        }
                    }
                    // Rewinds the source so the caller can read it again. This only succeeds on a
                    // stream that supports mark, and any failure here is dropped silently.
                    inputStream.reset();
                } catch (Throwable ignored) {
                }
                // The output stream is closed after both the success path and the failure path,
                // and any close error is ignored. The input stream is left open.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            default:
                ((ads_mobile_sdk.i03) payload).b((ads_mobile_sdk.qh2) extra);
                return;
        }
    }
}
