package com.jallevia.launcher;

import android.content.ComponentName;

/** Picks items by their app's component; parent is the folder an item is in, or null. */
public interface LauncherModel$ItemInfoFilter {
    boolean filterItem(FolderInfo parent, ItemInfo info, ComponentName cn);
}
