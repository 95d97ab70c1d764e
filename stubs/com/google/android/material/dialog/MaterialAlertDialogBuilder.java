// Stand-in for Material Components' MaterialAlertDialogBuilder (not served here): the platform's
// AlertDialog.Builder with the given theme.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
