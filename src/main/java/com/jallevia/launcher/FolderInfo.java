package com.jallevia.launcher;

import android.content.Context;
import java.util.ArrayList;

/** A folder on the home screen and the app icons in it. itemType 2 is a folder. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    private final ArrayList<FolderListener> mListeners = new ArrayList<>();

    /** Told when the folder's contents change. */
    interface FolderListener {
        void onItemsChanged(FolderInfo info, ShortcutInfo item, boolean added);
    }

    public FolderInfo() {
        itemType = 2;
    }

    void addListener(FolderListener listener) {
        mListeners.add(listener);
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
        for (FolderListener listener : mListeners) {
            listener.onItemsChanged(this, item, true);
        }
    }

    /** Takes the item out of the folder; animate is for views that show the change. */
    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
        for (FolderListener listener : mListeners) {
            listener.onItemsChanged(this, item, false);
        }
    }

    /** Remembers the folder that classifying made for a category title. */
    public static void addClassifyFolderId(Context context, String title, long id) {
        context.getSharedPreferences("classify_folders", Context.MODE_PRIVATE).edit().putLong(title, id).apply();
    }
}
