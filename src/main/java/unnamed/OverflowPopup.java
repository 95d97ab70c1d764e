/*
 * MenuPopupBase subclass that shows an ActionMenuPresenter's overflow menu and keeps the presenter
 * in step with it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.model.x.launcher.R;

public final class OverflowPopup extends MenuPopupBase {
    public final androidx.appcompat.widget.ActionMenuPresenter presenter;

    public OverflowPopup(
            androidx.appcompat.widget.ActionMenuPresenter presenter, Context context, MenuModel menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.presenter = presenter;
        gravity = 8388613;
        // The presenter's popup callback becomes this popup's callback and is also set on the
        // popup controller when one exists.
        PopupCallback popupCallback = (PopupCallback) (this.callback = presenter.mPopupPresenterCallback);
        PopupController popupController = this.popup;
        if (popupController != null) {
            popupController.setCallback(popupCallback);
        }
    }

    @Override
    public final void dismiss() {
        androidx.appcompat.widget.ActionMenuPresenter presenter = this.presenter;
        MenuModel menu = presenter.mMenu;
        if (menu != null) {
            menu.close();
        }
        // Before the base dismissal runs, the presenter's menu, if any, is closed and the
        // presenter's mOverflowPopup reference is cleared.
        presenter.mOverflowPopup = null;
        super.dismiss();
    }
}
