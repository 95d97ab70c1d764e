// Stand-in for appcompat's ActionMenuPresenter (androidx.appcompat, not served; R8 name b): the state its overflow popup and open task share.
package androidx.appcompat.widget;

import unnamed.MenuModel;
import unnamed.MenuPresenterCallback;

public class b {
    /** The menu shown, and the callback told of submenus and closing. */
    public MenuModel c;
    public MenuPresenterCallback e;
    /** The menu view the overflow popup anchors to. */
    public Object h;
    /** The overflow popup while shown (an unnamed.OverflowPopup), and the posted task that opens it. */
    public Object t;
    public Runnable v;
    /** The callback handed to popups, and the id of the submenu opened last. */
    public MenuPresenterCallback x;
    public int y;
}
