/*
 * Gives the bound row a ripple background in the SettingRowRipple style and makes that background
 * the row's touch listener. Clicks pass through a RippleClickHandler whose delegate starts the
 * preference's intent.
 */
package com.extra.preferencelib;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.model.x.launcher.R;

import unnamed.RippleBackground;
import unnamed.RippleClickHandler;

/** A settings row with a ripple background; its intent starts once the ripple is over. */
public class RipplePreference extends Preference {

    public RipplePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        RippleClickHandler.initRipple(view, getContext(), null, 0, R.style.SettingRowRipple);
        // The cast needs initRipple to have set a RippleBackground as the background; a background
        // of another type throws ClassCastException here.
        view.setOnTouchListener((RippleBackground) view.getBackground());
        RippleClickHandler handler = new RippleClickHandler();
        handler.delegate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(getIntent());
            }
        };
        view.setOnClickListener(handler);
    }
}
