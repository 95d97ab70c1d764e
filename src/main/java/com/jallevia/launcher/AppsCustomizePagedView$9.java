/*
 * Copies each drawer item's stored badge count onto its icon view so the icon redraws with it. It
 * pairs with the pass in AppsCustomizePagedView$8 that sets those counts.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Shows the badge counts kept on the drawer's items on their icons. */
final class AppsCustomizePagedView$9 implements Workspace.ItemOperator {
    final int val$missCount;
    final AppsCustomizePagedView this$0;
    final PackageKey val$packageKey;
    final String val$packageName;
    final HashSet<Long> val$folderIds;

    AppsCustomizePagedView$9(int missCount, AppsCustomizePagedView view, PackageKey packageKey, String packageName, HashSet<Long> folderIds) {
        this.val$missCount = missCount;
        this.this$0 = view;
        this.val$packageKey = packageKey;
        this.val$packageName = packageName;
        this.val$folderIds = folderIds;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        ((BubbleTextView) view).setBadgeCount(((ShortcutInfo) info).badgeCount);
        // Returning false lets the walk reach every icon.
        return false;
    }
}
