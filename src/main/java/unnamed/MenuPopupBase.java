package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import java.util.ArrayList;

/** appcompat's MenuPopupHelper: shows a menu's visible items in a list popup at the anchor view. */
public class MenuPopupBase {
    public final Context context;
    public final MenuModel menu;
    public View anchorView;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    /** Gravity of the drop-down against the anchor; START unless set. */
    public int gravity = Gravity.START;
    /** Told when the shown menu closes. */
    public MenuPresenterCallback callback;
    /** The popup while shown. */
    public PopupController popup;
    private ListPopupWindow window;

    public MenuPopupBase(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /** Shows the popup at the anchor, moved by x and y when useOffsets; a click performs the item's action. */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        ArrayList<MenuItem> items = new ArrayList<>();
        ArrayList<CharSequence> titles = new ArrayList<>();
        if (menu instanceof Menu) {
            Menu shown = (Menu) menu;
            for (int i = 0; i < shown.size(); i++) {
                MenuItem item = shown.getItem(i);
                if (item.isVisible()) {
                    items.add(item);
                    titles.add(item.getTitle());
                }
            }
        }
        ListPopupWindow list = new ListPopupWindow(context, null, popupStyleAttr, popupStyleRes);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        list.setAnchorView(anchorView);
        list.setDropDownGravity(gravity);
        list.setModal(true);
        if (useOffsets) {
            list.setHorizontalOffset(x);
            list.setVerticalOffset(y);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((Menu) menu).performIdentifierAction(items.get(position).getItemId(), 0);
                dismiss();
            }
        });
        // However the list goes (item, outside touch), dismiss() runs so subclasses can clean up.
        list.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popup = null;
                dismiss();
                if (callback != null && menu instanceof AppMenu) {
                    callback.onCloseMenu((AppMenu) menu, true);
                }
            }
        });
        popup = new PopupController();
        popup.setCallback(callback);
        window = list;
        list.show();
    }

    public void dismiss() {
        if (isShowing()) {
            window.dismiss();
        }
    }
}
