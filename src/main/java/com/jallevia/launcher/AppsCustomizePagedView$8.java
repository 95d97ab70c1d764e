/*
 * Stores a badge count on each drawer item whose intent belongs to the given package, and redraws
 * nothing. Showing the counts takes a second pass, such as AppsCustomizePagedView$9, or a call to
 * setBadgeCount.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Keeps the package's badge count on the drawer's items. */
final class AppsCustomizePagedView$8 implements Workspace.ItemOperator {
    final int val$missCount;
    final AppsCustomizePagedView this$0;
    final PackageKey val$packageKey;
    final String val$packageName;
    final HashSet<Long> val$folderIds;

    AppsCustomizePagedView$8(int missCount, AppsCustomizePagedView view, PackageKey packageKey, String packageName, HashSet<Long> folderIds) {
        this.val$missCount = missCount;
        this.this$0 = view;
        this.val$packageKey = packageKey;
        this.val$packageName = packageName;
        this.val$folderIds = folderIds;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        // The package key is updated from the item's intent. The count is written only when that
        // call returns true and the key's package name matches.
        if (val$packageKey.updateFromIntent(((ShortcutInfo) info).intent) && val$packageKey.mPackageName.equals(val$packageName)) {
            ((ShortcutInfo) info).badgeCount = val$missCount;
        }
        // Returning false keeps mapOverItems walking, so every item is checked.
        return false;
    }
}
