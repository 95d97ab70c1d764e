package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;

/** A search result row that spreads a ripple from where it is touched, as the store's cards do. */
public class RippleView extends com.welrovan.theme.store.RippleView {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs, 21);
    }
}
