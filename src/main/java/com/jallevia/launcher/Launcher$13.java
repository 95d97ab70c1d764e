/*
 * Runs one of several launcher actions, chosen by the case index fixed at construction: binding
 * saved items or widgets, resetting orientation, hiding the notification bar, handing helper tasks
 * on, two workspace tidy routines, and opening the settings chooser. Both tidy routines read the
 * background model's workspace items and leave the first page and the hotseat alone. They sort the
 * remaining items with the model's app-name comparator and write new screen and cell values
 * straight to the favorites table through the content resolver. Placement starts at page index 1,
 * and screen rows are added whenever a page fills. Case 5 also adds drawer apps missing from the
 * workspace and empties folders; case 6 keeps folders, places them first and then ends the
 * process.
 */
package com.jallevia.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;

final class Launcher$13 implements Runnable {
    final Launcher launcher;
    /**
     * Selects the branch of run; values 0 to 7 each have their own action, and any other value
     * focuses the widgets view.
     */
    public final int caseIndex;


    public Launcher$13(Launcher launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        Launcher launcher = this.launcher;
        switch (caseIndex) {
            case 0:
                // Binds the provider's common favorites list before asking the model to run
                // verityApplication.
                launcher.bindCommonItems(LauncherProvider.mCommonFavorite);
                Launcher.getModel(launcher).verityApplication();
                return;
            case 1:
                launcher.bindWidgetsModel(launcher.mWidgetsModel);
                return;
            case 2:
                // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose
                // the orientation again.
                launcher.setRequestedOrientation(-1);
                return;
            case 3:
                launcher.hideNotificationBar();
                return;
            case 4:
                // Hands Launcher$86 in mode 3 to the UI thread.
                launcher.runOnUiThread(new Launcher$86(3));
                return;
            case 5: {
                Uri queryDb = LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION;
                Launcher workspaceLauncher = this.launcher;
                ContentResolver resolver = workspaceLauncher.getContentResolver();
                // Items on this screen id, the first page, are never moved; placement below starts
                // from page index 1.
                long currentScreenId = workspaceLauncher.mWorkspace.getScreenIdForPageIndex(0);
                int maxColumn = (int) workspaceLauncher.getDeviceProfile().numColumns;
                int maxRow = (int) workspaceLauncher.getDeviceProfile().numRows;
                Launcher.getModel(workspaceLauncher);
                // This is the model's own list, not a copy, so the removals below change the
                // shared workspace items.
                ArrayList<ItemInfo> allItems = LauncherModel.sBgDataModel.workspaceItems;
                ArrayList<ItemInfo> folderItems = new ArrayList<ItemInfo>();
                ArrayList<ItemInfo> systemItems = new ArrayList<ItemInfo>();
                ArrayList<ItemInfo> workspaces = new ArrayList<ItemInfo>();
                // Walks backwards so that removing the current item does not shift entries still
                // to be visited. Every shortcut and every folder's contents go into workspaces
                // before the keep-in-place check, so drawer apps already on the first page, in the
                // hotseat or inside any folder count as present.
                for (int i = allItems.size() - 1; i >= 0; i--) {
                    ItemInfo itemInfo = allItems.get(i);
                    if (itemInfo instanceof ShortcutInfo) {
                        workspaces.add(itemInfo);
                    } else if (itemInfo instanceof FolderInfo) {
                        FolderInfo folderInfo = (FolderInfo) itemInfo;
                        workspaces.addAll(folderInfo.contents);
                    }
                    // Items on the first page and in the hotseat stay where they are
                    if (itemInfo.screenId == currentScreenId || itemInfo.container == -101L) {
                        allItems.remove(itemInfo);
                    } else if (itemInfo instanceof FolderInfo) {
                        // Folders off the first page and hotseat are set aside to be emptied;
                        // after this loop allItems holds only the non-folder items that will be
                        // moved.
                        folderItems.add(itemInfo);
                        allItems.remove(itemInfo);
                    }
                }

                ArrayList<ItemInfo> allApplication = new ArrayList<ItemInfo>();
                ArrayList<ItemInfo> filterApplication = new ArrayList<ItemInfo>();
                // Each drawer app is wrapped as a shortcut so it can be compared and stored like a
                // workspace item.
                for (AppInfo application : workspaceLauncher.mDrawerShowApps) {
                    ShortcutInfo shortcutInfo = new ShortcutInfo(application);
                    allApplication.add(shortcutInfo);
                }
                for (int i = 0; i < allApplication.size(); i++) {
                    ShortcutInfo applicationInfo = (ShortcutInfo) allApplication.get(i);
                    boolean isFilter = false;
                    for (int j = 0; j < workspaces.size(); j++) {
                        ItemInfo itemInfo = workspaces.get(j);
                        if (itemInfo instanceof ShortcutInfo) {
                            ShortcutInfo workspaceItem = (ShortcutInfo) itemInfo;
                            // An app counts as already placed when some workspace shortcut's
                            // intent has the same component; if either side lacks an intent or a
                            // component, there is no match.
                            if (workspaceItem.intent != null && workspaceItem
                                    .intent.getComponent() != null && applicationInfo
                                            .intent.getComponent() != null && applicationInfo
                                            .intent.getComponent()
                                            .equals(workspaceItem.intent.getComponent())) {
                                isFilter = true;
                                break;
                            }
                        }
                    }
                    if (isFilter) {
                        filterApplication.add(applicationInfo);
                    } else {
                        Objects.toString(applicationInfo.title);
                    }
                }
                // Only apps with no matching shortcut remain; they are added to the workspace.
                allApplication.removeAll(filterApplication);
                int mAllAppSize = allApplication.size();
                for (int i = 0; i < mAllAppSize; i++) {
                    ItemInfo itemInfo = allApplication.get(i);
                    itemInfo.container = -100L;
                    itemInfo.itemType = 0;
                    // Each new app is first inserted on screen 1 at cell 0,0 in container -100,
                    // the same container folder contents are moved to below; the layout loop then
                    // updates the row matching its id.
                    LauncherModel.addItemToDatabase(workspaceLauncher, itemInfo, -100L, 1L, 0, 0);
                }

                for (int i = 0; i < folderItems.size(); i++) {
                    ItemInfo folderItem = folderItems.get(i);
                    FolderInfo folderInfo = (FolderInfo) folderItem;
                    ArrayList<ShortcutInfo> contents = folderInfo.contents;
                    for (int j = 0; j < contents.size(); j++) {
                        ItemInfo itemInfo = contents.get(j);
                        // Folder contents move to container -100 and join the layout list; each
                        // folder's own row is deleted after its contents are queued.
                        itemInfo.container = -100L;
                        systemItems.add(itemInfo);
                    }
                    LauncherModel.deleteItemFromDatabase(workspaceLauncher, folderItem);
                }
                // The layout list holds former folder contents, then the remaining moved items,
                // then the new apps; the sort below sets the final order.
                systemItems.addAll(allItems);
                systemItems.addAll(allApplication);
                int columnIndex = 0;
                long screenId = workspaceLauncher.mWorkspace.getScreenIdForPageIndex(1);
                // With nothing to place no rows change, but the follow-up thread still starts.
                if (systemItems.size() > 0) {
                    Collections.sort(systemItems, LauncherModel.getAppNameComparator());
                    for (int i = 0; i < systemItems.size(); i++) {
                        ItemInfo itemInfo = systemItems.get(i);
                        int cellX;
                        int cellY;
                        Cursor cursor;
                        while (true) {
                            // A page holds maxColumn times maxRow cells, one row fewer when
                            // IS_IOS_LAUNCHER is set; 4 columns and 5 rows give 20 cells, or 16. A
                            // full page adds a screen row whose id is the current screen id plus
                            // one and whose rank is the current id, then restarts at cell 0.
                            if (columnIndex >= (Utilities.IS_IOS_LAUNCHER ? (maxRow - 1) * maxColumn : maxColumn * maxRow)) {
                                ContentValues values = new ContentValues();
                                long newScreenId = screenId + 1L;
                                values.put("_id", Long.valueOf(newScreenId));
                                values.put("screenRank", Long.valueOf(screenId));
                                resolver.insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, values);
                                screenId = newScreenId;
                                columnIndex = 0;
                            }
                            // The linear index runs row by row: with 4 columns, index 6 gives
                            // cellX 2 and cellY 1.
                            cellX = columnIndex % maxColumn;
                            cellY = columnIndex / maxColumn;
                            cursor = resolver.query(queryDb, null, "screen= ? and cellX = ? and cellY = ?",
                                    new String[]{String.valueOf(screenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                            // The cell is taken when no row starts there, or when that row's
                            // itemType is none of 5, 2, -4 and -2. Only rows whose top-left cell
                            // is this cell are found.
                            if (!cursor.moveToNext() || cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 5
                                    && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 2
                                    && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -4
                                    && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -2) {
                                break;
                            } else {
                                // Skip cells occupied by items that are not moved
                                columnIndex += cursor.getInt(cursor.getColumnIndexOrThrow("spanX"));
                                // Each skipped cursor is closed here; the cursor from the breaking
                                // iteration stays open until after the update.
                                cursor.close();
                            }
                        }
                        ContentValues values = new ContentValues();
                        values.put("screen", Long.valueOf(screenId));
                        values.put("cellX", Integer.valueOf(cellX));
                        values.put("cellY", Integer.valueOf(cellY));
                        long defaultContainer = itemInfo.container;
                        // A container of 0 is not written, so that row keeps its stored container;
                        // any other value, such as -100 for former folder contents, is saved.
                        if (defaultContainer != 0L) {
                            values.put("container", Long.valueOf(defaultContainer));
                        }
                        resolver.update(queryDb, values, "_id= ?", new String[]{String.valueOf(itemInfo.id)});
                        cursor.close();
                        // Each placed item advances the index by one cell, whatever its own span.
                        columnIndex++;
                    }
                }
                // Once every row is written, Launcher$86 in mode 4 runs on a new thread.
                new Thread(new Launcher$86(4)).start();
                return;
            }

            case 6: {
                Uri sourceUri = LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION;
                ContentResolver cr = launcher.getContentResolver();
                long currentScreenId = launcher.mWorkspace.getScreenIdForPageIndex(0);
                int maxColumn = (int) launcher.getDeviceProfile().numColumns;
                int maxRow = (int) launcher.getDeviceProfile().numRows;
                Launcher.getModel(launcher);
                ArrayList<ItemInfo> allItems = LauncherModel.sBgDataModel.workspaceItems;
                // Unlike case 5, this works on a copy, so the model's list is not changed.
                ArrayList<ItemInfo> workspaces = new ArrayList<ItemInfo>(allItems);
                ArrayList<ItemInfo> systemItems = new ArrayList<ItemInfo>();
                for (int i = workspaces.size() - 1; i >= 0; i--) {
                    ItemInfo itemInfo = workspaces.get(i);
                    if (itemInfo.screenId == currentScreenId || itemInfo.container == -101L) {
                        workspaces.remove(itemInfo);
                    } else if (itemInfo instanceof FolderInfo) {
                        // Folders off the first page and hotseat are placed first, by name; the
                        // non-folder items left in workspaces follow them.
                        systemItems.add(itemInfo);
                        workspaces.remove(itemInfo);
                    }
                }
                Collections.sort(systemItems, LauncherModel.getAppNameComparator());
                long screenId = launcher.mWorkspace.getScreenIdForPageIndex(1);
                int cellIndex = 0;
                for (int i = 0; i < systemItems.size(); i++) {
                    ItemInfo itemInfo = systemItems.get(i);
                    Cursor cursor;
                    int cellX;
                    int cellY;
                    while (true) {
                        // No IS_IOS_LAUNCHER row reduction applies here: a page always holds
                        // maxColumn times maxRow cells.
                        if (cellIndex >= maxColumn * maxRow) {
                            ContentValues cv = new ContentValues();
                            long newScreenId = screenId + 1L;
                            cv.put("_id", Long.valueOf(newScreenId));
                            cv.put("screenRank", Long.valueOf(screenId));
                            cr.insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, cv);
                            screenId = newScreenId;
                            cellIndex = 0;
                        }
                        cellX = cellIndex % maxColumn;
                        cellY = cellIndex / maxColumn;
                        cursor = cr.query(sourceUri, null, "screen= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(screenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                        // While folders are placed, only rows of itemType 5 are skipped, by their
                        // spanX; the second pass skips the same four types as case 5.
                        if (cursor.moveToNext() && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) == 5) {
                            cellIndex += cursor.getInt(cursor.getColumnIndexOrThrow("spanX"));
                            cursor.close();
                        } else {
                            break;
                        }
                    }
                    ContentValues values = new ContentValues();
                    values.put("screen", Long.valueOf(screenId));
                    values.put("cellX", Integer.valueOf(cellX));
                    values.put("cellY", Integer.valueOf(cellY));
                    // Folder rows keep their container; only screen and cell are written.
                    cr.update(sourceUri, values, "_id= ?", new String[]{String.valueOf(itemInfo.id)});
                    cursor.close();
                    cellIndex++;
                }
                // cellIndex and screenId carry over from the folder pass, so the other items
                // continue in the next free cell after the last folder.
                if (workspaces.size() > 0) {
                    Collections.sort(workspaces, LauncherModel.getAppNameComparator());
                    for (int i = 0; i < workspaces.size(); i++) {
                        ItemInfo itemInfo = workspaces.get(i);
                        Cursor cursor2;
                        int cellX;
                        int cellY;
                        while (true) {
                            if (cellIndex >= maxColumn * maxRow) {
                                ContentValues cv = new ContentValues();
                                long newScreenId = screenId + 1L;
                                cv.put("_id", Long.valueOf(newScreenId));
                                cv.put("screenRank", Long.valueOf(screenId));
                                cr.insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, cv);
                                screenId = newScreenId;
                                cellIndex = 0;
                            }
                            cellX = cellIndex % maxColumn;
                            cellY = cellIndex / maxColumn;
                            cursor2 = cr.query(sourceUri, null, "screen= ? and cellX = ? and cellY = ?",
                                    new String[]{String.valueOf(screenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                            if (!cursor2.moveToNext() || cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != 5
                                    && cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != 2
                                    && cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != -4
                                    && cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != -2) {
                                break;
                            }
                            cellIndex += cursor2.getInt(cursor2.getColumnIndexOrThrow("spanX"));
                            cursor2.close();
                        }
                        ContentValues values = new ContentValues();
                        values.put("screen", Long.valueOf(screenId));
                        values.put("cellX", Integer.valueOf(cellX));
                        values.put("cellY", Integer.valueOf(cellY));
                        long defaultContainer = itemInfo.container;
                        if (defaultContainer != 0L) {
                            values.put("container", Long.valueOf(defaultContainer));
                        }
                        cr.update(sourceUri, values, "_id= ?", new String[]{String.valueOf(itemInfo.id)});
                        cursor2.close();
                        cellIndex++;
                    }
                }
                // Only database rows were changed here, never the in-memory items, and the process
                // ends right after the last update.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }

            case 7: {
                // Blurs the workspace before the chooser opens; the chooser's result comes back
                // with request code 616.
                launcher.addBlurWorkspace(0);
                Intent intent = new Intent(launcher, SettingChooseActivity.class);
                BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
                launcher.startActivityForResult(intent, 616);
                return;
            }
            default:
                // Reached by any case index outside 0 to 7.
                this.launcher.mWidgetsView.requestFocus();
                return;
        }
    }
}
