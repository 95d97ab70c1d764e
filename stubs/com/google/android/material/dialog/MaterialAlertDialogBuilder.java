// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (Material, not served).
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    private final MaterialShapeDrawable background =
            new MaterialShapeDrawable(ShapeAppearanceModel.builder().build());

    /** The dialog's rounded background; its corner size can be changed before show. */
    public Drawable getBackground() {
        return background;
    }

    @Override
    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        // The fill is fixed white here, whereas Material's builder takes the theme's surface
        // color.
        background.setFillColor(0xFFFFFFFF);
        dialog.getWindow().setBackgroundDrawable(background);
        return dialog;
    }
}
