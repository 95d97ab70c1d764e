package com.galnerel.edit.studio;

import android.app.Activity;

/** Start page of the icon studio; its button opens the editor. */
public class HomeActivity extends Activity {
    /** Titles of the studio's start page. */
    public static final String[] sStrings = {"Icon Studio", "Create"};

    /** Storage access the studio asks for to read and save icons. */
    public static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
