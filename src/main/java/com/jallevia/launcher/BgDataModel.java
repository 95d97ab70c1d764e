package com.jallevia.launcher;

import java.util.ArrayList;

/** The loaded home screen: every item on the pages and in the hotseat. */
public class BgDataModel {
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
}
