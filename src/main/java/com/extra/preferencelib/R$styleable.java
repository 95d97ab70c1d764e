package com.extra.preferencelib;

/** The preference library's styleables; its resources are merged into the app's. */
public final class R$styleable {
    public static final int[] RippleHost = com.model.x.launcher.R.styleable.RippleHost;
    public static final int[] RippleStyle = com.model.x.launcher.R.styleable.RippleStyle;

    private R$styleable() {
    }
}
