/*
 * Builds a dialog's view tree in code: a vertical column with a frame for caller content above a
 * single button, installed as the content view in the constructor. setView swaps the frame's
 * content, setPositiveButton reveals and wires the button, and setBackground paints the whole
 * column.
 */
package com.jallevia.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** A simple dialog: a content view over a row with one positive button, on a settable background. */
public class MaterialDialog extends Dialog {
    private final LinearLayout root;
    private final FrameLayout content;
    private final Button positive;

    public MaterialDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        content = new FrameLayout(context);
        root.addView(content);
        positive = new Button(context);
        // The button stays GONE, taking no space, until setPositiveButton is called.
        positive.setVisibility(View.GONE);
        root.addView(positive, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void setView(View view) {
        // Clearing first keeps one content view, so a second setView replaces the old one instead
        // of stacking.
        content.removeAllViews();
        content.addView(view);
    }

    /** Shows the button; a tap tells listener (with BUTTON_POSITIVE). */
    public void setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        positive.setText(textRes);
        positive.setVisibility(View.VISIBLE);
        // Each call replaces the previous click listener; nothing here dismisses the dialog, so
        // the listener must do that if needed.
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(MaterialDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    public void setBackground(Drawable background) {
        root.setBackground(background);
    }
}
