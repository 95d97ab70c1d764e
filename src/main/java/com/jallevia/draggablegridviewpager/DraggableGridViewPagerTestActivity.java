/*
 * Loads the installed apps, passes them through the resort manager and shows one BubbleTextView
 * per app in a draggable pager. It keeps two lists of component-to-position pairs: pendingInserts
 * fills once at startup in the order shown, and pendingUpdates is rebuilt from the pager's
 * children after every drop that moves a cell. The cancel and done buttons pass the activity to
 * click dispatchers with a case number.
 */
package com.jallevia.draggablegridviewpager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.ShortcutInfo;
import com.jallevia.launcher.data.DrawerResortManager;

import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;

/**
 * The drawer's sort screen: apps are dragged on pages; done stores the new order (ClickDispatcher3
 * case 9), cancel leaves it (ClickDispatcher case 8).
 */
public class DraggableGridViewPagerTestActivity extends Activity {
    public DrawerResortManager resortManager;
    public final ArrayList<DrawerResortManager.SortApps> pendingInserts = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> pendingUpdates = new ArrayList<>();
    public DraggableGridViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apps is read after sort(this, apps), so the cells and pendingInserts follow whatever
        // order that call leaves in the list.
        resortManager = DrawerResortManager.getInstance(this);
        pager = new DraggableGridViewPager(this, null);
        ArrayList<AppInfo> apps = LauncherModel.loadAllApps(this);
        resortManager.sort(this, apps);
        for (AppInfo app : apps) {
            BubbleTextView cell = new BubbleTextView(this);
            cell.applyFromShortcutInfo(new ShortcutInfo(app));
            pager.addView(cell);
            // Each app gets the place it shows at; one that has a place keeps it.
            pendingInserts.add(new DrawerResortManager.SortApps(app.componentName.flattenToString(), pendingInserts.size()));
        }
        // A dropped cell gives every app its new place.
        pager.onMoved = new Runnable() {
            @Override
            public void run() {
                // Clearing first means the list holds exactly one entry per child, for the latest
                // arrangement only, not a history of moves.
                pendingUpdates.clear();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // Each child's tag must be a ShortcutInfo whose intent names a component, or
                    // the cast or lookup fails.
                    ShortcutInfo info = (ShortcutInfo) pager.getChildAt(i).getTag();
                    // Index i is the cell's place after the drop, so a cell dropped at index 3
                    // gets 3. The key is the same flattened component string that pendingInserts
                    // uses.
                    pendingUpdates.add(new DrawerResortManager.SortApps(info.intent.getComponent().flattenToString(), i));
                }
            }
        };
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 gives the pager all the height the button row leaves free.
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickDispatcher(this, 8));
        buttons.addView(cancel);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        // onMoved is already set by this point, before the pager is shown, so no drop can reach a
        // null onMoved.
        done.setOnClickListener(new ClickDispatcher3(this, 9));
        buttons.addView(done);
        root.addView(buttons);
        setContentView(root);
    }
}
