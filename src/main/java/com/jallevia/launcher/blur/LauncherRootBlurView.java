package com.jallevia.launcher.blur;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/** The blurred-wallpaper overlay laid over the whole launcher while another screen is on top. */
public class LauncherRootBlurView extends View {
    /** The view being dragged over the overlay, if any. */
    public WeakReference<View> mDragViewWeak;

    public LauncherRootBlurView(Context context) {
        super(context);
    }
}
