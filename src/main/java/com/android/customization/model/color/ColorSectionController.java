package com.android.customization.model.color;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** The theme picker's colour section: its options, the one being applied and the one applied. */
public class ColorSectionController {
    public final View sectionView;
    public final View contentView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public List colorOptions;
    public Object pendingOption;
    public Object selectedOption;
    public boolean darkMode;

    public ColorSectionController(View sectionView, View contentView) {
        this.sectionView = sectionView;
        this.contentView = contentView;
    }
}
