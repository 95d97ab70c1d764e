package com.liblauncher;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.util.ArrayList;

/**
 * Base of the setting screens drawn edge to edge: views in getBottomPaddingViews() are padded by
 * the bottom inset and views in getTopMarginViews() get the top inset as margin.
 */
public class ToolbarActivity extends Activity {
    public final ArrayList<View> bottomPaddingViews = new ArrayList<>();
    public final ArrayList<View> topMarginViews = new ArrayList<>();

    public final ArrayList<View> getBottomPaddingViews() {
        return bottomPaddingViews;
    }

    public final ArrayList<View> getTopMarginViews() {
        return topMarginViews;
    }

    /** Applies the window insets to the registered views whenever the root gets them. */
    public void setupWindowInsets(View root, boolean statusBarScrim) {
        if (root == null) {
            return;
        }
        root.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                for (View view : bottomPaddingViews) {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
                }
                for (View view : topMarginViews) {
                    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = insets.getSystemWindowInsetTop();
                        view.requestLayout();
                    }
                }
                return insets;
            }
        });
        root.requestApplyInsets();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupWindowInsets(findViewById(android.R.id.content), false);
    }

    /** Theme of the last toolbar screen created (0 for the default). */
    public static int sThemeId;

    /** The toolbar's back arrow: leaves the screen. */
    public void navigationOnClick() {
        finish();
    }
}
