// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (Material, not served).
package com.google.android.material.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The dialog's background: a rounded surface-coloured shape. */
    public android.graphics.drawable.Drawable getBackground() {
        if (background == null) {
            android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
            shape.setColor(0xFFFFFFFF);
            shape.setCornerRadius(28 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
            background = shape;
        }
        return background;
    }

    private android.graphics.drawable.Drawable background;
}
