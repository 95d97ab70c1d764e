package com.jallevia.launcher.locker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/** A column that passes touches outside its children on to a default recipient (the pattern view). */
public class LinearLayoutWithDefaultTouchRecepient extends LinearLayout {
    private View defaultTouchRecepient;

    public LinearLayoutWithDefaultTouchRecepient(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setDefaultTouchRecepient(View recipient) {
        this.defaultTouchRecepient = recipient;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.defaultTouchRecepient == null) {
            return super.dispatchTouchEvent(event);
        }
        if (super.dispatchTouchEvent(event)) {
            return true;
        }
        event.offsetLocation(getLeft() - this.defaultTouchRecepient.getLeft(), getTop() - this.defaultTouchRecepient.getTop());
        return this.defaultTouchRecepient.dispatchTouchEvent(event);
    }
}
