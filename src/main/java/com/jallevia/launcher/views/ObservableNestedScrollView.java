package com.jallevia.launcher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A scroll view that reports each scroll change to its listener. */
public class ObservableNestedScrollView extends ScrollView {
    /** Hears the new and old scroll offsets. */
    public interface ScrollViewListener {
        void onScrollChanged(ObservableNestedScrollView view, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener listener;

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (this.listener != null) {
            this.listener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
