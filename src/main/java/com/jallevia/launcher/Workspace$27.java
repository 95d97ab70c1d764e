/*
 * Item visitor that badges folder contents of one package. It matches ShortcutInfo items with a
 * positive container and parses each intent into the shared PackageKey before comparing package
 * names. Each match gets val$missCount as its badgeCount, and its container id goes into
 * val$folderIds, the kind of folder-id set Workspace$28 checks.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Sets the package's badge on its icons in folders, and notes those folders. */
final class Workspace$27 implements Workspace.ItemOperator {
    final int val$missCount;
    final Workspace this$0;
    final PackageKey val$packageKey;
    final String val$packageName;
    final HashSet<Long> val$folderIds;

    Workspace$27(int missCount, Workspace workspace, PackageKey packageKey, String packageName, HashSet<Long> folderIds) {
        this.val$missCount = missCount;
        this.this$0 = workspace;
        this.val$packageKey = packageKey;
        this.val$packageName = packageName;
        this.val$folderIds = folderIds;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        // updateFromIntent runs before the name check, so the key is overwritten for each
        // candidate and the compare sees that item's package. When it returns false, no comparison
        // is made.
        if (info instanceof ShortcutInfo && info.container > 0
                && val$packageKey.updateFromIntent(((ShortcutInfo) info).intent)
                && val$packageKey.mPackageName.equals(val$packageName)) {
            ((ShortcutInfo) info).badgeCount = val$missCount;
            // A HashSet keeps one id per folder even when several of its items match.
            val$folderIds.add(info.container);
        }
        // Returns false for every item, so the visit never stops early.
        return false;
    }
}
