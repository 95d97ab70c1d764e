package com.extra.preferencelib;

import com.model.x.launcher.R;

/** The preference library's styleables; its resources are merged into the app's. */
public final class R$styleable {
    public static final int[] RippleHost = R.styleable.RippleHost;
    public static final int[] RippleStyle = R.styleable.RippleStyle;

    private R$styleable() {
    }
}
