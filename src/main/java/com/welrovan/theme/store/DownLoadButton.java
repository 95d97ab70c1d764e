/*
 * A single button whose text follows its mode.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.DownloadTarget;

/** The theme page's button: mode 0 downloads (or buys), 1 shows progress, 2 applies. */
public class DownLoadButton extends TextView {
    public DownloadTarget downloadTarget;
    public int mode;

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Mode 0 shows the download text and 1 the downloading text; any other value, not only 2,
        // shows apply.
        setText(mode == 0 ? R.string.theme_download : mode == 1 ? R.string.theme_downloading : R.string.theme_apply);
    }
}
