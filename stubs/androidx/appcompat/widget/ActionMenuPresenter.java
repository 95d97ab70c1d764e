// Stand-in for appcompat's ActionMenuPresenter (androidx.appcompat, not served): the state its overflow popup and open task share.
package androidx.appcompat.widget;

import unnamed.MenuModel;
import unnamed.MenuPresenterCallback;

public class ActionMenuPresenter {
    /** The menu shown, and the callback told of submenus and closing. */
    public MenuModel mMenu;
    public MenuPresenterCallback mCallback;
    /** The menu view the overflow popup anchors to. */
    public Object mMenuView;
    /** The overflow popup while shown (an unnamed.OverflowPopup), and the posted task that opens it. */
    public Object mOverflowPopup;
    public Runnable mPostedOpenRunnable;
    /** The callback handed to popups, and the id of the submenu opened last. */
    public MenuPresenterCallback mPopupPresenterCallback;
    public int mOpenSubMenuId;
}
