package com.jallevia.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher4;

/**
 * Guide that asks the user to make the launcher the default home app: its button opens the home
 * setting (ClickDispatcher4 case 21), "Later" closes it (ActionClickListener case 23).
 */
public class SetDefaultLauncherActivity extends Activity {
    public static final int CLASS_INIT = 0;

    /** 0 until the guide has been shown, then 1. */
    public static int sState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sState = 1;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button set = new Button(this);
        set.setText(R.string.pref_set_default_title);
        set.setOnClickListener(new ClickDispatcher4(this, 21));
        root.addView(set);
        Button later = new Button(this);
        later.setText(R.string.later);
        later.setOnClickListener(new ActionClickListener(this, 23));
        root.addView(later);
        setContentView(root);
    }
}
