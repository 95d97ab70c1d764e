package com.jallevia.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.vn5;

/**
 * The Prime (paid) features screen, drawn edge to edge: its top bar clears the status bar and
 * cutout, its content the navigation bar (Launcher$18 mode 6).
 */
public class PrimeActivityShow extends Activity {
    private View mTopView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.prime_title);
        mTopView = title;
        content.addView(mTopView, new LinearLayout.LayoutParams(-1, -2));
        vn5.setOnApplyWindowInsetsListener(content, new Launcher$18(this, 6));
        setContentView(content);
    }

    static View getTopView(PrimeActivityShow activity) {
        return activity.mTopView;
    }
}
