/*
 * Item visitor that pushes one package's badge count to views. Matching BubbleTextViews get
 * setBadgeCount, and FolderIcons whose id is in val$folderIds are told to updateBadge.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Sets the package's badge on its icons on the pages, and refreshes the folders noted before. */
final class Workspace$28 implements Workspace.ItemOperator {
    final int val$missCount;
    final Workspace this$0;
    final PackageKey val$packageKey;
    final String val$packageName;
    final HashSet<Long> val$folderIds;

    Workspace$28(int missCount, Workspace workspace, PackageKey packageKey, String packageName, HashSet<Long> folderIds) {
        this.val$missCount = missCount;
        this.this$0 = workspace;
        this.val$packageKey = packageKey;
        this.val$packageName = packageName;
        this.val$folderIds = folderIds;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        // A BubbleTextView's info is cast to ShortcutInfo without a check, so each such view's tag
        // must be a ShortcutInfo. Folder contents visited with a null view match neither branch.
        if (view instanceof BubbleTextView && val$packageKey.updateFromIntent(((ShortcutInfo) info).intent)
                && val$packageKey.mPackageName.equals(val$packageName)) {
            ((BubbleTextView) view).setBadgeCount(val$missCount);
        } else if (view instanceof FolderIcon && val$folderIds.contains(info.id)) {
            ((FolderIcon) view).updateBadge();
        }
        // Always false, so every item is visited.
        return false;
    }
}
