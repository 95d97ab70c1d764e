package com.jallevia.launcher;

/** A home-screen task posted after another; mode picks it. */
final class Cling$1 implements Runnable {
    final Object this$0;
    final int mode;

    Cling$1(Object owner, int mode) {
        this.this$0 = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            // After the system folder lost the apps that were added to the desktop: an empty
            // folder goes away.
            default: {
                Launcher launcher = ((Launcher$132) this$0).launcher;
                FolderIcon folder = launcher.mWorkspace.getFolderIconForId((int) LauncherProvider.S_SYSTEM_FOLDER_ID);
                if (folder != null && folder.getFolderInfo().contents.isEmpty()) {
                    ((CellLayout) folder.getParent().getParent()).removeViewFromCellLayout(folder);
                    LauncherModel.sBgDataModel.workspaceItems.remove(folder.getFolderInfo());
                    LauncherModel.sBgDataModel.folders.remove(folder.getFolderInfo());
                    LauncherModel.deleteItemFromDatabase(launcher, folder.getFolderInfo());
                }
            }
        }
    }
}
