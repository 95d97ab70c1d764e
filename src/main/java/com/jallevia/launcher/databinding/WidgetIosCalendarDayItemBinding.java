package com.jallevia.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.BindingBase;

// Binding of a day cell of the iOS-style calendar widget: the selection background and the day.
public final class WidgetIosCalendarDayItemBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView itemBg;
    public final TextView itemTv;

    static {
        sViewsWithIds.put(R.id.item_bg, 1);
        sViewsWithIds.put(R.id.item_tv, 2);
    }

    public WidgetIosCalendarDayItemBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private WidgetIosCalendarDayItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        itemBg = (ImageView) bindings[1];
        itemTv = (TextView) bindings[2];
        setRootTag(root);
    }

    // The layout binds no variables, so there is never anything to run.
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
