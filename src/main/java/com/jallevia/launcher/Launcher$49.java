/*
 * Click handler for the set-default-page button in page editing. It moves the default-page
 * background from the old default layout to the new one and forces the new default to be visible.
 * It also keeps the show/hide button, the stored hidden preference and the page indicator in step.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.setting.data.SettingData;

final class Launcher$49 implements View.OnClickListener {
    final View val$homeButton;
    final View val$showHideButton;
    final Launcher this$0;

    public Launcher$49(Launcher launcher, View homeButton, View showHideButton) {
        this.this$0 = launcher;
        this.val$homeButton = homeButton;
        this.val$showHideButton = showHideButton;
    }

    @Override
    public final void onClick(View view) {
        // Acts only while the home button is shown (visibility 0) and this button is not yet
        // selected, so clicking the already selected button does nothing.
        if (this.val$homeButton.getVisibility() == 0 && !view.isSelected()) {
            Launcher launcher = this.this$0;
            Workspace workspace = launcher.mWorkspace;
            // The old default layout is looked up before setDefaultPage changes mDefaultPage;
            // otherwise its background could not be cleared.
            CellLayout oldDefaultLayout = (CellLayout) workspace.getChildAt(workspace.mDefaultPage);
            if (oldDefaultLayout != null) {
                oldDefaultLayout.clearDefaultBg();
            }
            view.setSelected(true);
            launcher.mWorkspace.setDefaultPage();
            Workspace newWorkspace = launcher.mWorkspace;
            CellLayout newDefaultLayout = (CellLayout) newWorkspace.getChildAt(newWorkspace.mDefaultPage);
            if (newDefaultLayout != null) {
                newDefaultLayout.setDefaultBg();
            }
            PagedView$LayoutParams layoutParams = (PagedView$LayoutParams) newDefaultLayout.getLayoutParams();
            // The default page can never stay hidden
            layoutParams.disableVisible = false;
            // Selected means visible here, matching the hide toggle, which selects the button when
            // the page is shown.
            this.val$showHideButton.setSelected(true);
            Workspace currentWorkspace = launcher.mWorkspace;
            // The preference is keyed by screen id, derived from the layout's index among the
            // workspace children, not by its page position.
            SettingData.setPrefIsScreenHide(launcher, currentWorkspace.getScreenIdForPageIndex(currentWorkspace.indexOfChild(newDefaultLayout)), false);
            launcher.mWorkspace.getPageIndicator()
                    .updateVisible(launcher.mWorkspace.getCurrentPage(), !layoutParams.disableVisible);
        }
    }
}
