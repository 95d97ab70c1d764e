package com.galnerel.edit.studio;

import android.app.Activity;

/** Start page of the icon studio; its button opens the editor. */
public class HomeActivity extends Activity {
    /** Titles of the studio's start page. */
    public static final String[] sStrings = {"Icon Studio", "Create"};
}
