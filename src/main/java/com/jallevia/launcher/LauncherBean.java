package com.jallevia.launcher;

import java.util.ArrayList;

/** A group of apps that classifying puts in one folder, named by its title. */
public class LauncherBean {
    private final String mTitle;
    private final ArrayList<ShortcutInfo> mApps = new ArrayList<>();

    public LauncherBean(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public ArrayList<ShortcutInfo> getApps() {
        return mApps;
    }
}
