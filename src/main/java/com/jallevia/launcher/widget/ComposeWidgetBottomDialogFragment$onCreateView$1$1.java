package com.jallevia.launcher.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The widget sheet's list spacing: items listed in decorations (their positions) get a header
 * gap above them; every item gets a small gap below.
 */
public final class ComposeWidgetBottomDialogFragment$onCreateView$1$1 extends RecyclerView.ItemDecoration {
    public final ArrayList decorations;

    public ComposeWidgetBottomDialogFragment$onCreateView$1$1(ArrayList decorations) {
        this.decorations = decorations;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        Object tag = view.getTag();
        int top = tag != null && this.decorations.contains(tag) ? (int) (24 * density) : 0;
        outRect.set(0, top, 0, (int) (8 * density));
    }
}
