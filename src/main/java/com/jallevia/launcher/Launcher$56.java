/*
 * Runnable that pushes a missed-count value to matching items on both the workspace and the
 * all-apps view. The flag is split on ';' and only its first field, the package name, is used.
 * Each target is walked twice through mapOverItems, first with true and then with false, and both
 * passes share one package key and one set.
 */
package com.jallevia.launcher;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

final class Launcher$56 implements Runnable {
    final String val$flag;
    final int val$missCount;
    final Launcher this$0;

    public Launcher$56(Launcher launcher, String flag, int missCount) {
        this.this$0 = launcher;
        this.val$flag = flag;
        this.val$missCount = missCount;
    }

    @Override
    public final void run() {
        Launcher launcher = this.this$0;
        Workspace workspace = launcher.mWorkspace;
        String flag = this.val$flag;
        // Nothing happens for a null flag or a missing view.
        if (workspace != null && flag != null) {
            String[] parts = flag.split(";");
            // At least two fields are required: "a.b;c" gives package a.b, while "a.b" and "a.b;"
            // each yield one field (split drops trailing empty strings) and are skipped.
            if (parts.length >= 2) {
                String packageName = parts[0];
                PackageKey packageKey = new PackageKey(null);
                HashSet hashSet = new HashSet();
                int missCount = this.val$missCount;
                workspace.mapOverItems(true, new Workspace$27(missCount, workspace, packageKey, packageName, hashSet));
                workspace.mapOverItems(false, new Workspace$28(missCount, workspace, packageKey, packageName, hashSet));
            }
        }
        AppsCustomizePagedView appsCustomizePagedView = launcher.mAppsCustomizeContent;
        if (appsCustomizePagedView != null && flag != null) {
            String[] parts = flag.split(";");
            if (parts.length >= 2) {
                String packageName = parts[0];
                PackageKey packageKey = new PackageKey(null);
                // A new set per target, so entries gathered on the workspace do not carry over to
                // the all-apps passes.
                HashSet hashSet = new HashSet();
                int missCount = this.val$missCount;
                appsCustomizePagedView.mapOverItems(true, new AppsCustomizePagedView$8(missCount, appsCustomizePagedView, packageKey, packageName, hashSet));
                appsCustomizePagedView.mapOverItems(false, new AppsCustomizePagedView$9(missCount, appsCustomizePagedView, packageKey, packageName, hashSet));
            }
        }
    }
}
