package com.welrovan.theme.store.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LauncherClickListener2;

/** Title bar of the store's detail screens: a back arrow that closes the screen, and the title. */
public class DetailTitleBar extends LinearLayout {
    /** Touched by the back listener as decompiling left it (the bar's companion); no value is read. */
    public static int b;
    public final ImageView backView;
    public final TextView titleView;

    public DetailTitleBar(Context context) {
        super(context);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setOnClickListener(new LauncherClickListener2(context, 1));
        addView(backView);
        titleView = new TextView(context);
        addView(titleView);
    }
}
