/*
 * Removes from the system folder on the workspace each entry whose intent matches one of the given
 * shortcuts, then posts Cling$1 in mode 9 through the launcher. The folder icon is looked up by
 * LauncherProvider.S_SYSTEM_FOLDER_ID cast to int. If no icon or folder info is found, nothing is
 * removed, but the post still happens.
 */
package com.jallevia.launcher;

import java.util.ArrayList;

final class Launcher$132 implements Runnable {
    final Launcher launcher;
    /**
     * Raw list; each element is cast to ShortcutInfo, so any other element type throws
     * ClassCastException.
     */
    final ArrayList addItems;

    public Launcher$132(Launcher launcher, ArrayList addItems) {
        this.launcher = launcher;
        this.addItems = addItems;
    }

    @Override
    public final void run() {
        Launcher launcher = this.launcher;
        FolderIcon folderIcon = launcher.mWorkspace.getFolderIconForId((int) LauncherProvider.S_SYSTEM_FOLDER_ID);
        if (folderIcon != null) {
            FolderInfo folderInfo = folderIcon.getFolderInfo();
            if (folderInfo != null) {
                ArrayList<ShortcutInfo> contents = folderInfo.contents;
                int i = 0;
                while (true) {
                    ArrayList items = this.addItems;
                    if (i >= items.size()) {
                        break;
                    }
                    ShortcutInfo addedItem = (ShortcutInfo) items.get(i);
                    // Items with no intent remove nothing.
                    if (addedItem.intent != null) {
                        // Remove the first folder entry with the same intent
                        for (int j = 0; j < contents.size(); j++) {
                            ShortcutInfo folderItem = contents.get(j);
                            // Intents are compared by their toString form, so two intents match
                            // only when those strings are equal.
                            if (folderItem.intent != null && folderItem.intent.toString().equals(addedItem.intent.toString())) {
                                folderIcon.getFolderInfo().remove(folderItem, false);
                                break;
                            }
                        }
                    }
                    i++;
                }
            }
        }
        Launcher.postRunnable(launcher, new Cling$1(this, 9));
    }
}
