package com.jallevia.launcher.folder;

/** A background picked for the large folder: its image file. */
public final class SuperFolderBgItem {
    public final String filePath;

    public SuperFolderBgItem(String filePath) {
        this.filePath = filePath;
    }
}
