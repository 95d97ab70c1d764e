// Stand-in for Material Components' BottomSheetDragHandleView: the sheet's handle; its
// accessibility action expands or collapses the sheet.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class BottomSheetDragHandleView extends ImageView {
    public boolean expanded;

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Toggles the sheet between expanded and collapsed; true as the action was handled. */
    public static boolean c(BottomSheetDragHandleView handle, View view) {
        handle.expanded = !handle.expanded;
        handle.setContentDescription(handle.expanded ? "Collapse" : "Expand");
        return true;
    }
}
