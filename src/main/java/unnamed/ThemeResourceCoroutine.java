/*
 * Suspendable task whose taskType picks one of several jobs. The jobs are loading the font list or
 * the widget list from a cached JSON file and a remote fetch, deleting a saved icon configuration
 * folder, or applying an image as the device wallpaper. create builds a fresh copy for the same
 * type. invoke calls create and runs invokeSuspend on that copy with Unit as the starting state,
 * so the instance passed around serves as a template. The list jobs return a ResultBox; the
 * wallpaper job returns Unit when it applied a bitmap and null when none was available.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.WindowManager;

import com.google.gson.JsonSyntaxException;
import com.galnerel.edit.studio.bean.IconConfig;
import com.welrovan.theme.font.model.FontListPayload;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.welrovan.theme.widget.model.WidgetListPayload;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeResourceCoroutine extends SuspendTask implements ValueRequest {
    /**
     * Branch selector: 0 is the font list, 1 icon config deletion, and 3 the wallpaper; values not
     * matched by a case run the widget list.
     */
    public final int taskType;

    /**
     * The repository for the list jobs, an IconConfig for deletion, or the image path for the
     * wallpaper job.
     */
    public final Object input;
    /**
     * Holds the Context or activity for types 1 and 3; for the repository types, create fills it
     * with the coroutine scope.
     */
    public Object receiver;

    public ThemeResourceCoroutine(Context context, Object iconConfig, Request2 completion, int taskType) {
        super(2, completion);
        this.taskType = taskType;
        this.receiver = context;
        this.input = iconConfig;
    }

    /**
     * Leaves receiver null; only copies made by create have it set.
     */
    public ThemeResourceCoroutine(Object catalogRepository, Request2 completion, int taskType) {
        super(2, completion);
        this.taskType = taskType;
        this.input = catalogRepository;
    }

    @Override
    public final Request2 create(Object receiver, Request2 completion) {
        // Types 1 and 3 keep the stored Context or activity as receiver and ignore the receiver
        // argument; the repository types store the argument instead.
        switch (taskType) {
            case 0: {
                ThemeResourceCoroutine coroutine = new ThemeResourceCoroutine((CatalogRepository) this.input, completion, 0);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 1:
                return new ThemeResourceCoroutine((Context) this.receiver, (IconConfig) input, completion, 1);
            case 2: {
                ThemeResourceCoroutine coroutine = new ThemeResourceCoroutine((ResourceSource) this.input, completion, 2);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 3:
                return new ThemeResourceCoroutine((ThemePreviewActivity) this.receiver, (String) this.input, completion, 3);
            default: {
                ThemeResourceCoroutine coroutine = new ThemeResourceCoroutine((CatalogRepository) this.input, completion, 4);
                coroutine.receiver = receiver;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int type = this.taskType;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Request2 completion = (Request2) continuation;
        // Each call works on a new copy, so a receiver set for one run is not seen by another.
        switch (type) {
            case 0:
                return ((ThemeResourceCoroutine) this.create(coroutineScope, completion)).invokeSuspend(unit);
            case 1:
                ((ThemeResourceCoroutine) this.create(coroutineScope, completion)).invokeSuspend(unit);
                // Type 1 reports Unit here, which is also what its invokeSuspend returns.
                return unit;
            case 2:
                ((ThemeResourceCoroutine) this.create(coroutineScope, completion)).invokeSuspend(unit);
                throw null;
            case 3:
                return ((ThemeResourceCoroutine) this.create(coroutineScope, completion)).invokeSuspend(unit);
            default:
                return ((ThemeResourceCoroutine) this.create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int type = this.taskType;
        Unit unit = Unit.INSTANCE;
        Object input = this.input;
        String dirPath = null;
        WidgetListPayload widgetPayload = null;
        FontListPayload fontPayload = null;
        Object result = null;
        switch (type) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultChecks.throwOnFailure(state);
                Analytics.instance.tag("FontTab.Repo");
                CatalogRepository repository = (CatalogRepository) input;
                ViewAdapterHolder.broadcastReset(repository.getUrl());
                File externalFilesDir = repository.getAppContext().getExternalFilesDir(null);
                File fontPayloadDir = new File(externalFilesDir, "font_list");
                File cachedFontPayloadFile = new File(fontPayloadDir, "font_list.json");
                // A cached payload counts only when it parses and has a non-empty version; read or
                // parse errors are swallowed and treated as no cache.
                if (cachedFontPayloadFile.exists()) {
                    try {
                        // readText declares no IOException; this keeps the catch below valid
                        if (false) {
                            throw (IOException) null;
                        }
                        String json = FilesKt.readText(cachedFontPayloadFile, Charsets.UTF_8);
                        FontListPayload parsedFontPayload = repository.getGson().fromJson(json, FontListPayload.class);
                        if (parsedFontPayload != null && parsedFontPayload.getVersion().length() > 0) {
                            fontPayload = parsedFontPayload;
                            result = fontPayload;
                        }
                    } catch (IOException | JsonSyntaxException e) {
                    }
                }
                Object remote;
                // Any throwable from the fetch is wrapped in a ResultFailure, so the decision
                // below always has a value to inspect.
                try {
                    remote = repository.fetchFontList();
                } catch (Throwable e) {
                    remote = new ResultFailure(e);
                }
                // Four outcomes. No cache and a failed fetch return the failure, with the fetch's
                // exception or IllegalStateException("unknown") if it has none. No cache and a
                // fetched list save and return the list. A cache and a fetched list replace the
                // cache when the versions differ. A cache and a failed fetch match no branch, and
                // the cached payload is returned.
                if (result == null && remote instanceof ResultFailure) {
                    Throwable remoteError = ResultBox.exceptionOrNull(remote);
                    Throwable error = remoteError == null ? new IllegalStateException("unknown") : remoteError;
                    result = new ResultFailure(error);
                } else if (result == null && !(remote instanceof ResultFailure)) {
                    ResultChecks.throwOnFailure(remote);
                    fontPayload = (FontListPayload) remote;
                    result = fontPayload;
                    repository.saveFontList(fontPayload);
                } else if (result == null || !(remote instanceof ResultFailure)) {
                    // a cached payload exists: replace it when the remote version differs
                    ResultChecks.throwOnFailure(remote);
                    FontListPayload remotePayload = (FontListPayload) remote;
                    String version = remotePayload.getVersion();
                    result.getClass();
                    // Example: cached version "3" and remote "4" save and return the remote list;
                    // equal versions return the cached one without writing.
                    if (!Objects2.areEqual(version, fontPayload.getVersion())) {
                        repository.saveFontList(remotePayload);
                        result = remotePayload;
                    }
                }
                // The box may wrap a payload or a ResultFailure, so callers must check which one
                // they got.
                return new ResultBox(result);
            }

            case 1: {
                ResultChecks.throwOnFailure(state);
                File externalFilesDir = ((Context) this.receiver).getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    dirPath = externalFilesDir.getAbsolutePath();
                    result = dirPath;
                }
                String configsPath = PathUtils.concat(dirPath, "/icon_studio/configs");
                String title = ((IconConfig) input).getTitle();
                // The folder is <external files dir>/icon_studio/configs/<title>; it is deleted
                // with its contents only if it exists.
                File configFile = new File(configsPath, title);
                if (configFile.exists()) {
                    FileUtils.deleteRecursively(configFile);
                }
                return unit;
            }

            case 2: {
                ResultChecks.throwOnFailure(state);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                throw null;
            }

            case 3: {
                String imagePath = (String) input;
                ResultChecks.throwOnFailure(state);
                ThemePreviewActivity activity = (ThemePreviewActivity) this.receiver;
                Bitmap bitmap;
                // Decoding is tried only when both the activity's preview file and the given image
                // path exist.
                if (activity.getPreviewFile().exists() && FileUtils.exists(imagePath)) {
                    try {
                        // OutOfMemoryError is caught as well as exceptions, so a failed or
                        // oversized decode falls back to the activity's preview bitmap.
                        bitmap = BitmapFactory.decodeFile(imagePath);
                    } catch (OutOfMemoryError | Exception e) {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
                // The activity's previewBitmap is the fallback; if it is also null, nothing is
                // applied and null is returned.
                if (bitmap == null) {
                    Bitmap previewBitmap = activity.previewBitmap;
                    if (previewBitmap != null) {
                        bitmap = previewBitmap;
                    }
                }
                Object outcome;
                if (bitmap != null) {
                    Resources resources = activity.getResources();
                    Object windowService = activity.getSystemService("window");
                    // Fails with a NullPointerException before the cast if the window service is
                    // absent.
                    windowService.getClass();
                    // The suggested dimension drives the crop, is applied with the wallpaper, and
                    // is saved both for this image path and as the general suggestion.
                    PointF wallpaperSuggest =
                            WallpaperUtils.getWallpaperSuggest(
                                    resources, (WindowManager) windowService);
                    Bitmap croppedBitmap = WallpaperUtils.cropWallpaperBitmap(
                            bitmap, wallpaperSuggest, null);
                    WallpaperUtils.realSetWallpaper(
                            activity, croppedBitmap, wallpaperSuggest);
                    WallpaperUtils.saveSpecialSuggestWallpaperDimension(activity, imagePath, wallpaperSuggest);
                    WallpaperUtils.saveSuggestWallpaperDimension(activity);
                    // The cropped bitmap, not the decoded original, is what gets stored.
                    WallpaperStore.getInstance(activity).saveBitmap(croppedBitmap);
                    outcome = unit;
                } else {
                    outcome = null;
                }
                return outcome;
            }

            // Same cache-then-remote flow as type 0, using widget_list/cool_widgets.json,
            // fetchWidgetList and saveWidgetList.
            default: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultChecks.throwOnFailure(state);
                Analytics.instance.tag("WidgetTab.Repo");
                CatalogRepository repository = (CatalogRepository) input;
                ViewAdapterHolder.broadcastReset(repository.getUrl());
                File externalFilesDir = repository.getAppContext().getExternalFilesDir(null);
                File widgetPayloadDir = new File(externalFilesDir, "widget_list");
                File cachedWidgetPayloadFile = new File(widgetPayloadDir, "cool_widgets.json");
                if (cachedWidgetPayloadFile.exists()) {
                    try {
                        // readText declares no IOException; this keeps the catch below valid
                        if (false) {
                            throw (IOException) null;
                        }
                        String json = FilesKt.readText(cachedWidgetPayloadFile, Charsets.UTF_8);
                        WidgetListPayload parsedWidgetPayload = repository.getGson().fromJson(json, WidgetListPayload.class);
                        if (parsedWidgetPayload != null && parsedWidgetPayload.getVersion().length() > 0) {
                            widgetPayload = parsedWidgetPayload;
                            result = widgetPayload;
                        }
                    } catch (IOException | JsonSyntaxException e) {
                    }
                }
                Object remote;
                try {
                    remote = repository.fetchWidgetList();
                } catch (Throwable e) {
                    remote = new ResultFailure(e);
                }
                // Same four-way decision as the font list: only a failed fetch with no usable
                // cache yields a ResultFailure.
                if (result == null && remote instanceof ResultFailure) {
                    Throwable remoteError = ResultBox.exceptionOrNull(remote);
                    Throwable error = remoteError == null ? new IllegalStateException("unknown") : remoteError;
                    result = new ResultFailure(error);
                } else if (result == null && !(remote instanceof ResultFailure)) {
                    ResultChecks.throwOnFailure(remote);
                    widgetPayload = (WidgetListPayload) remote;
                    result = widgetPayload;
                    repository.saveWidgetList(widgetPayload);
                } else if (result == null || !(remote instanceof ResultFailure)) {
                    // a cached payload exists: replace it when the remote version differs
                    ResultChecks.throwOnFailure(remote);
                    WidgetListPayload remotePayload = (WidgetListPayload) remote;
                    String version = remotePayload.getVersion();
                    result.getClass();
                    if (!Objects2.areEqual(version, widgetPayload.getVersion())) {
                        repository.saveWidgetList(remotePayload);
                        result = remotePayload;
                    }
                }
                return new ResultBox(result);
            }
        }
    }
}
