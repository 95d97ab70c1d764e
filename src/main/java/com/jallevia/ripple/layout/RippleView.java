package com.jallevia.ripple.layout;

import android.content.Context;
import android.util.AttributeSet;

/** The ripple library's layout: spreads a ripple from where it is touched, like the store's cards. */
public class RippleView extends com.welrovan.theme.store.RippleView {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
