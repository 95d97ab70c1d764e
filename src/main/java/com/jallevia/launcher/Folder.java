package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** An open folder on the home screen; IS_IOS_FOLDER picks the iOS-style look. */
public class Folder extends LinearLayout {
    public static boolean IS_IOS_FOLDER;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
