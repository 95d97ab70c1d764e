// Stand-in for Material Components' ViewUtils: window insets handed on with the view's first padding.
package com.google.android.material.internal;

import android.view.View;

import unnamed.WindowInsetsWrapper;

public class ViewUtils {
    public interface OnApplyWindowInsetsListener {
        WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, RelativePadding initialPadding);
    }

    /** A view's padding by start and end rather than left and right. */
    public static class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }
}
