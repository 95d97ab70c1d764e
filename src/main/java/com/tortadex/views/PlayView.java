package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The editor's play button. */
public class PlayView extends ImageView {
    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
