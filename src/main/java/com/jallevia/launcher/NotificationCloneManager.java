package com.jallevia.launcher;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Keeps the pictures of notifications that the launcher shows copies of, newest last. */
public class NotificationCloneManager {
    final ArrayList<Bitmap> mClones = new ArrayList<>();

    public void addNotificationCloneBitmap(Bitmap bitmap) {
        mClones.add(bitmap);
    }

    public void removeNotificationCloneBitmap(int index) {
        if (index >= 0 && index < mClones.size()) {
            mClones.remove(index);
        }
    }
}
