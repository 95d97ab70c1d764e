package com.jallevia.launcher.folder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

/** The large folder's layout; its background is an image the user picks, remembered in the settings. */
public class FolderSuperLayout extends FrameLayout {
    public FolderSuperLayout(Context context) {
        super(context);
    }

    /** Shows the picked background and remembers its file. */
    public void updateBgFilePath(SuperFolderBgItem item) {
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString("pref_super_folder_bg", item.filePath).apply();
        Bitmap bitmap = BitmapFactory.decodeFile(item.filePath);
        setBackground(bitmap != null ? new BitmapDrawable(getResources(), bitmap) : null);
    }
}
