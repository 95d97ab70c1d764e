/*
 * Click handler that toggles whether the current workspace page is hidden. It saves the choice per
 * screen and refreshes the page indicator and the layout.
 */
package com.jallevia.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;

final class Launcher$50 implements View.OnClickListener {
    final View val$showHideButton;
    final Launcher this$0;

    public Launcher$50(Launcher launcher, View showHideButton) {
        this.this$0 = launcher;
        this.val$showHideButton = showHideButton;
    }

    @Override
    public final void onClick(View view) {
        Launcher launcher = this.this$0;
        Workspace workspace = launcher.mWorkspace;
        CellLayout cellLayout = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
        // The default page may never be hidden; the attempt is refused with a long toast and
        // nothing changes.
        if (launcher.mWorkspace.getCurrentPage() == launcher.mWorkspace.getWorkspaceMDefaultPage(false)) {
            Toast.makeText(launcher, R.string.toast_hide_page_error, 1).show();
        } else if (cellLayout != null) {
            PagedView$LayoutParams layoutParams = (PagedView$LayoutParams) cellLayout.getLayoutParams();
            // A visible page becomes hidden, so the button is deselected and true is stored for
            // its screen; clicking again reverses all three.
            layoutParams.disableVisible = !layoutParams.disableVisible;
            cellLayout.invalidate();
            boolean visible = !layoutParams.disableVisible;
            this.val$showHideButton.setSelected(visible);
            Workspace currentWorkspace = launcher.mWorkspace;
            SettingData.setPrefIsScreenHide(launcher, currentWorkspace.getScreenIdForPageIndex(currentWorkspace.indexOfChild(cellLayout)), layoutParams.disableVisible);
            launcher.mWorkspace.getPageIndicator()
                    .updateVisible(launcher.mWorkspace.getCurrentPage(), !layoutParams.disableVisible);
            // invalidate only redraws the page, while requestLayout has the workspace measure and
            // lay out again with the changed flag.
            launcher.mWorkspace.requestLayout();
        }
    }
}
