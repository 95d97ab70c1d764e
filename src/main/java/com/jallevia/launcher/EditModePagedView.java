package com.jallevia.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

/** The edit-mode page strip; its confirm dialog ends edit mode when answered. */
public class EditModePagedView extends FrameLayout {
    public EditModePagedView(Context context) {
        super(context);
    }

    public static void onDialogClick(EditModePagedView view, DialogInterface dialog) {
        view.setVisibility(GONE);
        dialog.dismiss();
    }
}
