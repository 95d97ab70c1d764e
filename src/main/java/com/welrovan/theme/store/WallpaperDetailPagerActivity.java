package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Pages through store wallpapers with a title bar over the content. */
public class WallpaperDetailPagerActivity extends Activity {
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        View titleBar = new View(this);
        root.addView(content);
        root.addView(titleBar);
        setContentView(root);
        binding = new Binding(content, titleBar);
    }

    public final Binding getBinding() {
        return binding;
    }

    /** The screen's views. */
    public static final class Binding {
        public final View contentLayout;
        public final View titleBar;

        public Binding(View contentLayout, View titleBar) {
            this.contentLayout = contentLayout;
            this.titleBar = titleBar;
        }
    }
}
