package com.welrovan.theme.store;

import android.content.Context;
import android.widget.FrameLayout;

/** The user's icon packs; the applied one is marked. */
public class MineIconPackView extends FrameLayout {
    public String appliedPackage;
    public int refreshCount;

    public MineIconPackView(Context context) {
        super(context);
    }

    public void setApply(String packageName) {
        appliedPackage = packageName;
    }

    public void refresh() {
        refreshCount++;
        invalidate();
    }
}
