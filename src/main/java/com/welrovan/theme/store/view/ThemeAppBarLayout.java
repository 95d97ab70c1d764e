package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.BinderHolder;
import unnamed.InsetsHelper;
import unnamed.WindowInsetsWrapper;

/** The theme store's app bar: new insets (kept only when it fits system windows) reset its offsets to the base one. */
public class ThemeAppBarLayout extends AppBarLayout {
    public WindowInsetsWrapper lastInsets;
    public int baseOffset;
    public int currentOffset;
    public int topOffset;
    public int bottomOffset;

    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        InsetsHelper.setInsetsListener(this, new BinderHolder(this, 0));
    }
}
