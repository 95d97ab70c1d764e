package com.widgetbox.lib.framewidget;

import android.view.View;
import android.widget.TextView;

/** Views of the frame editor: loading and progress indicators and the saving overlay. */
public final class FrameEditBinding {
    public final View root;
    public final View loadingView;
    public final View progressView;
    public final View savingLayout;
    public final TextView savingText;

    public FrameEditBinding(View root, View loadingView, View progressView, View savingLayout, TextView savingText) {
        this.root = root;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.savingLayout = savingLayout;
        this.savingText = savingText;
    }
}
