package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.function.Predicate;

import unnamed.TaskRunnable5;
import unnamed.ThemeInfo;

/**
 * Loads the installed apps and the home screen from LauncherProvider on the worker thread, then
 * binds them to the launcher on the main thread. On the first start the apps are laid out: the
 * hotseat takes the first ones by name, the pages the rest.
 */
public class LauncherModel {
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    /**
     * The loader's queue. A task that fails because its app is gone (its resources closed under a
     * stale load) is dropped, so that the one loader thread lives on for the next launcher.
     */
    static final Handler sWorker = new Handler(sWorkerThread.getLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (RuntimeException e) {
                Log.w("LauncherModel", "loader task dropped", e);
            }
        }
    };
    public static final BgDataModel sBgDataModel = new BgDataModel();

    private final LauncherAppState mApp;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Launcher> mCallbacks;

    LauncherModel(LauncherAppState app) {
        mApp = app;
        // Its theme package comes with the current theme, at each load.
        mIconCache = new IconCache(app.getContext(), null);
    }

    /** From a load's start until its items are bound. */
    private volatile boolean mLoadingWorkspace;

    public boolean isLoadingWorkspace() {
        return mLoadingWorkspace;
    }

    public void startLoader(Launcher launcher) {
        mLoadingWorkspace = true;
        mCallbacks = new WeakReference<>(launcher);
        // The cache takes the current theme, its colours and its outline on the worker, so the load draws the icons in it.
        sWorker.post(new TaskRunnable5(21, mIconCache, mApp.getContext()));
        sWorker.post(new Runnable() {
            @Override
            public void run() {
                loadAndBind();
            }
        });
    }

    private void loadAndBind() {
        Context context = mApp.getContext();
        ArrayList<AppInfo> apps = loadAllApps(context);
        ContentResolver resolver = context.getContentResolver();
        // The first start has no screens yet: lay out the apps.
        if (loadScreens(resolver).isEmpty()) {
            addDefaultWorkspace(context, apps);
        }
        ArrayList<Long> screens = loadScreens(resolver);
        HashMap<ComponentName, AppInfo> byComponent = new HashMap<>();
        for (AppInfo app : apps) {
            app.iconBitmap = mIconCache.getIcon(app.intent, UserHandleCompat.myUserHandle());
            app.icon = new BitmapDrawable(context.getResources(), app.iconBitmap);
            byComponent.put(app.componentName, app);
        }
        ArrayList<ItemInfo> items = new ArrayList<>();
        try (Cursor c = resolver.query(LauncherSettings$Favorites.CONTENT_URI, null, null, null, null)) {
            // No cursor: the provider is gone with its process, and so is the launcher.
            while (c != null && c.moveToNext()) {
                int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
                ItemInfo item;
                if (itemType == 4 || itemType == 5) {
                    item = new LauncherAppWidgetInfo(c.getInt(c.getColumnIndexOrThrow("appWidgetId")));
                    ((LauncherAppWidgetInfo) item).providerName = c.getString(c.getColumnIndexOrThrow("appWidgetProvider"));
                } else if (itemType == 2) {
                    item = new FolderInfo();
                    item.title = c.getString(c.getColumnIndexOrThrow("title"));
                } else {
                    ShortcutInfo info = new ShortcutInfo();
                    try {
                        info.intent = Intent.parseUri(c.getString(c.getColumnIndexOrThrow("intent")), 0);
                    } catch (URISyntaxException | NullPointerException e) {
                        continue;
                    }
                    AppInfo app = byComponent.get(info.intent.getComponent());
                    // An item whose app is gone is not shown.
                    if (app == null) {
                        continue;
                    }
                    info.icon = app.icon;
                    info.title = app.title;
                    item = info;
                }
                item.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                item.itemType = itemType;
                item.container = c.getLong(c.getColumnIndexOrThrow("container"));
                item.screenId = c.getLong(c.getColumnIndexOrThrow("screen"));
                item.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
                item.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
                item.spanX = c.getInt(c.getColumnIndexOrThrow("spanX"));
                item.spanY = c.getInt(c.getColumnIndexOrThrow("spanY"));
                items.add(item);
            }
        }
        // Items whose container is a folder's id go into that folder, in cellX order.
        ArrayList<FolderInfo> folders = new ArrayList<>();
        for (ItemInfo item : items) {
            if (item instanceof FolderInfo) {
                folders.add((FolderInfo) item);
            }
        }
        for (FolderInfo folder : folders) {
            for (ItemInfo item : items) {
                if (item.container == folder.id) {
                    folder.contents.add((ShortcutInfo) item);
                }
            }
            folder.contents.sort(new Comparator<ShortcutInfo>() {
                @Override
                public int compare(ShortcutInfo a, ShortcutInfo b) {
                    return a.cellX - b.cellX;
                }
            });
        }
        items.removeIf(new Predicate<ItemInfo>() {
            @Override
            public boolean test(ItemInfo item) {
                return item.container > 0;
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                sBgDataModel.workspaceItems.clear();
                sBgDataModel.workspaceItems.addAll(items);
                sBgDataModel.folders.clear();
                sBgDataModel.folders.addAll(folders);
                LauncherProvider.mCommonFavorite.clear();
                ArrayList<ItemInfo> pageItems = new ArrayList<>();
                for (ItemInfo item : items) {
                    (item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT ? LauncherProvider.mCommonFavorite : pageItems).add(item);
                }
                Launcher launcher = mCallbacks.get();
                if (launcher != null) {
                    launcher.bindAllApplications(apps);
                    launcher.bindScreens(screens);
                    launcher.bindItems(pageItems);
                    // Then the hotseat, the check of the saved apps, and the orientation is free again.
                    mHandler.post(new Launcher$13(launcher, 0));
                    mHandler.post(new Launcher$13(launcher, 2));
                }
                mLoadingWorkspace = false;
            }
        });
    }

    private static ArrayList<Long> loadScreens(ContentResolver resolver) {
        ArrayList<Long> screens = new ArrayList<>();
        try (Cursor c = resolver.query(LauncherSettings$WorkspaceScreens.CONTENT_URI, null, null, null, "screenRank")) {
            while (c != null && c.moveToNext()) {
                screens.add(c.getLong(c.getColumnIndexOrThrow("_id")));
            }
        }
        return screens;
    }

    /** Deletes the saved icons of apps that are no longer installed. */
    void verityApplication() {
        Context context = mApp.getContext();
        sWorker.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<ComponentName> installed = new ArrayList<>();
                for (AppInfo app : loadAllApps(context)) {
                    installed.add(app.componentName);
                }
                try (Cursor c = context.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI,
                        new String[]{"_id", "intent"}, "itemType = 0", null, null)) {
                    while (c != null && c.moveToNext()) {
                        ShortcutInfo item = new ShortcutInfo();
                        item.id = c.getLong(0);
                        try {
                            if (!installed.contains(Intent.parseUri(c.getString(1), 0).getComponent())) {
                                deleteItemFromDatabase(context, item);
                            }
                        } catch (URISyntaxException | NullPointerException e) {
                            deleteItemFromDatabase(context, item);
                        }
                    }
                }
            }
        });
    }

    public static ArrayList<AppInfo> loadAllApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo ri : pm.queryIntentActivities(main, 0)) {
            // The launcher leaves its home activity out of its own screens; its other entries show.
            if (ri.activityInfo.name.equals(Launcher.class.getName())) {
                continue;
            }
            AppInfo app = new AppInfo(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name),
                    ri.loadLabel(pm), ri.loadIcon(pm));
            app.flags = ri.activityInfo.applicationInfo.flags;
            apps.add(app);
        }
        Collections.sort(apps, getAppNameComparator());
        return apps;
    }

    /**
     * The first layout: system apps go into the system folder in the first cell; of the others,
     * the first ones by name fill the hotseat and the rest the pages, row by row.
     */
    private void addDefaultWorkspace(Context context, ArrayList<AppInfo> apps) {
        DeviceProfile grid = mApp.getDynamicGrid().getDeviceProfile();
        int hotseat = (int) grid.numHotseatIcons;
        int columns = (int) grid.numColumns;
        int perPage = columns * (int) grid.numRows;
        ArrayList<AppInfo> others = new ArrayList<>();
        FolderInfo system = new FolderInfo();
        system.id = LauncherProvider.S_SYSTEM_FOLDER_ID;
        system.title = context.getString(R.string.system_folder_name);
        for (AppInfo app : apps) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                system.contents.add(new ShortcutInfo(app));
            } else {
                others.add(app);
            }
        }
        long screenId = 1;
        addScreen(context, screenId);
        int cell = 0;
        if (!system.contents.isEmpty()) {
            addItemToDatabase(context, system, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, 0, 0);
            for (int i = 0; i < system.contents.size(); i++) {
                addItemToDatabase(context, system.contents.get(i), system.id, -1, i, 0);
            }
            cell = 1;
        }
        for (int i = 0; i < others.size(); i++) {
            ShortcutInfo info = new ShortcutInfo(others.get(i));
            if (i < hotseat) {
                addItemToDatabase(context, info, LauncherSettings$Favorites.CONTAINER_HOTSEAT, i, i, 0);
                continue;
            }
            if (cell == perPage) {
                addScreen(context, ++screenId);
                cell = 0;
            }
            addItemToDatabase(context, info, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId,
                    cell % columns, cell / columns);
            cell++;
        }
    }

    /** Screen ids start at 1 and a screen's rank is its id less one. */
    static void addScreen(Context context, long screenId) {
        ContentValues values = new ContentValues();
        values.put("_id", screenId);
        values.put("screenRank", screenId - 1);
        context.getContentResolver().insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, values);
    }

    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId,
            int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        // An item that already has an id, as the system folder, keeps it.
        if (item.id > 0) {
            values.put("_id", item.id);
        }
        Uri uri = context.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, values);
        item.id = Long.parseLong(uri.getLastPathSegment());
    }

    /** Saves where the item now is: its container, screen and cell. */
    static void moveItemInDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        context.getContentResolver().update(LauncherSettings$Favorites.CONTENT_URI, values, "_id = ?",
                new String[]{String.valueOf(item.id)});
    }

    /** Deletes the item's row; a folder's contents keep theirs. */
    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        context.getContentResolver().delete(LauncherSettings$Favorites.CONTENT_URI, "_id = ?",
                new String[]{String.valueOf(item.id)});
    }

    public static Comparator<ItemInfo> getAppNameComparator() {
        Collator collator = Collator.getInstance();
        return new Comparator<ItemInfo>() {
            @Override
            public int compare(ItemInfo a, ItemInfo b) {
                return collator.compare(String.valueOf(a.title), String.valueOf(b.title));
            }
        };
    }

    public final IconCache mIconCache;
    public final AllAppsList mAllAppsList = new AllAppsList();
    /** Drawable names of the launcher's own icons mapped to their wallpaper-adapted variants. */
    public static final HashMap<String, String> wallAdapterResourceName = new HashMap<>();

    public void loadAndBindAddedAndWorkspaceItems(ArrayList<ItemInfo> added) {
        loadAndBindAddedAndWorkspaceItems(added, true);
    }

    /**
     * Saves the added items; then, with no items loaded yet and bind asked, loads and binds the
     * pages; else draws the loaded items' icons again from the icon cache, for the views bound now.
     */
    public void loadAndBindAddedAndWorkspaceItems(ArrayList<ItemInfo> added, boolean bind) {
        Context context = mApp.getContext();
        for (ItemInfo item : added) {
            addItemToDatabase(context, item, item.container, item.screenId, item.cellX, item.cellY);
        }
        if (bind && mCallbacks != null && sBgDataModel.workspaceItems.isEmpty()) {
            mLoadingWorkspace = true;
            loadAndBind();
            return;
        }
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
        for (ItemInfo item : sBgDataModel.workspaceItems) {
            if (item instanceof ShortcutInfo) {
                shortcuts.add((ShortcutInfo) item);
            }
        }
        for (FolderInfo folder : sBgDataModel.folders) {
            shortcuts.addAll(folder.contents);
        }
        for (ShortcutInfo info : shortcuts) {
            if (!info.customIcon && info.intent != null) {
                info.mIcon = mIconCache.getIcon(info.intent, UserHandleCompat.myUserHandle());
                info.icon = new BitmapDrawable(context.getResources(), info.mIcon);
            }
        }
    }

    /** Loads the installed apps into mAllAppsList and binds them to the drawer. */
    public void loadAndBindAllApps() {
        ArrayList<AppInfo> apps = loadAllApps(mApp.getContext());
        synchronized (mAllAppsList) {
            mAllAppsList.data.clear();
            mAllAppsList.data.addAll(apps);
        }
        refreshAllAppsList();
    }

    /** Draws every app's icon again from the icon cache, with theme's outline when given. */
    public void refreshAllAppInfo(ThemeInfo theme) {
        if (theme != null) {
            IconCache.currentTheme = theme;
            IconCache.shapeInfo = IconCache.loadShapeInfo(theme);
        }
        Context context = mApp.getContext();
        synchronized (mAllAppsList) {
            for (AppInfo app : mAllAppsList.data) {
                app.iconBitmap = mIconCache.getIcon(app.intent, UserHandleCompat.myUserHandle());
                app.icon = new BitmapDrawable(context.getResources(), app.iconBitmap);
            }
        }
    }

    /** Binds the apps, by name, to the launcher's drawer. */
    public void refreshAllAppsList() {
        ArrayList<AppInfo> apps;
        synchronized (mAllAppsList) {
            Collections.sort(mAllAppsList.data, getAppNameComparator());
            apps = new ArrayList<>(mAllAppsList.data);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Launcher launcher = mCallbacks == null ? null : mCallbacks.get();
                if (launcher != null) {
                    launcher.bindAllApplications(apps);
                }
            }
        });
    }

    /** Recolours the launcher's own widgets from the icon cache. */
    public void refreshAllWidgets() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Launcher launcher = mCallbacks == null ? null : mCallbacks.get();
                if (launcher == null) {
                    return;
                }
                for (ShortcutAndWidgetContainer container : launcher.mWorkspace.getAllShortcutAndWidgetContainers()) {
                    for (View child : container) {
                        if (child instanceof OSBasicWidget) {
                            ((OSBasicWidget) child).updateIconColor(mIconCache);
                        }
                    }
                }
            }
        });
    }
}
