package com.welrovan.sidebar;

import android.content.Context;
import android.widget.TextView;

/**
 * A settings row of the eye protection screen: a title and the time it is set to.
 */
public class TimeItemView extends TextView {
    public final CharSequence title;

    public TimeItemView(Context context, int titleRes) {
        super(context);
        this.title = context.getText(titleRes);
        setPadding(40, 30, 40, 30);
    }

    public void setTime(String time) {
        setText(this.title + "    " + time);
    }
}
