/*
 * Builds a popup of tappable text actions: addAction appends an entry in call order, show drops
 * the popup below an anchor view, and a tap closes the popup and then reports the action's id and
 * view to the listener given at construction.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A row of labelled actions that pops up at a view; a tap tells the listener and closes it. */
public class QuickAction {
    private final LinearLayout mActions;
    private final PopupWindow mPopup;
    private final QuickAction$onActionListener mListener;

    public QuickAction(Context context, QuickAction$onActionListener listener) {
        mListener = listener;
        mActions = new LinearLayout(context);
        mActions.setBackgroundColor(0xf0303030);
        // The popup wraps its row of actions and is created focusable, so it takes focus while
        // shown.
        mPopup = new PopupWindow(mActions, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
    }

    public void addAction(int actionId, int label) {
        TextView action = new TextView(mActions.getContext());
        action.setText(label);
        action.setTextColor(0xffffffff);
        // Padding of 12dp turned into pixels, e.g. 24 px at density 2.
        int padding = (int) (12 * mActions.getResources().getDisplayMetrics().density);
        action.setPadding(padding, padding, padding, padding);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so a listener that opens another popup or
                // screen starts with this one closed; the third argument is always null here.
                mPopup.dismiss();
                mListener.onActionClick(actionId, v, null);
            }
        });
        mActions.addView(action);
    }

    public void show(View anchor) {
        mPopup.showAsDropDown(anchor);
    }
}
