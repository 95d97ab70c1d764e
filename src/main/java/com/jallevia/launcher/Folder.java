package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** An open folder on the home screen; IS_IOS_FOLDER picks the iOS-style look. */
public class Folder extends LinearLayout {
    public static boolean IS_IOS_FOLDER;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the folder's items, one icon each. */
    public void bind(FolderInfo info) {
        removeAllViews();
        for (ShortcutInfo item : info.contents) {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromShortcutInfo(item);
            addView(icon);
        }
    }

    /** The item icons in the order shown. */
    public ArrayList<View> getItemsInReadingOrder() {
        ArrayList<View> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            items.add(getChildAt(i));
        }
        return items;
    }
}
