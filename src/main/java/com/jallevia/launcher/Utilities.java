package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Helpers shared by the launcher and its settings. */
public final class Utilities {
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /**
     * The iOS-style launcher: its settings load the _i screens, its pages keep the last row free,
     * and icons of 140 % and more hide their labels. The default ("K") style when false.
     */
    public static boolean IS_IOS_LAUNCHER = false;

    /** Whether the HOME intent resolves to this app, so that it is the default launcher. */
    public static boolean isDefaultLauncher(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && context.getPackageName().equals(info.activityInfo.packageName);
    }

    /** A Material dialog builder for the given screen. */
    public static AlertDialog.Builder generateMDBuilder(Context context) {
        return new MaterialAlertDialogBuilder(context);
    }

    public static final boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean ATLEAST_U = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    /** dp to px, rounded to whole pixels. */
    public static float pxFromDp(float size, android.util.DisplayMetrics metrics) {
        return Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }

    /** The media store Uri of an image file, or null when the store does not know it. */
    public static android.net.Uri getUriFromFilePath(android.content.Context context, String path) {
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (android.database.Cursor cursor = context.getContentResolver().query(images,
                new String[]{android.provider.MediaStore.Images.Media._ID},
                android.provider.MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return android.content.ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        }
        return null;
    }

    /** The drawable drawn into a bitmap of the launcher's icon size (48dp). */
    public static android.graphics.Bitmap createIconBitmap(android.graphics.drawable.Drawable icon, Context context) {
        int size = (int) pxFromDp(48, context.getResources().getDisplayMetrics());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Rect old = new android.graphics.Rect(icon.getBounds());
        icon.setBounds(0, 0, size, size);
        icon.draw(new android.graphics.Canvas(bitmap));
        icon.setBounds(old);
        return bitmap;
    }

    public static final boolean ATLEAST_MARSHMALLOW = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
}
