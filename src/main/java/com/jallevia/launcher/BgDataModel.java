package com.jallevia.launcher;

import java.util.ArrayList;

/**
 * The loaded home screen: every item on the pages and in the hotseat (folders among them), and
 * the folders again on their own.
 */
public class BgDataModel {
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
    public final ArrayList<FolderInfo> folders = new ArrayList<>();
}
