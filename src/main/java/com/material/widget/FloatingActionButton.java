package com.material.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.model.x.launcher.R;

/** A floating action button with an optional label view (tag fab_label); b() hides both. */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public final void b() {
        setVisibility(GONE);
        Object label = getTag(R.id.fab_label);
        if (label instanceof View) {
            ((View) label).setVisibility(GONE);
        }
    }
}
