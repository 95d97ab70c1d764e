/*
 * Shows a column with a back control and a single heading taken from the launching intent's
 * EXTRA_TITLE, which PrimeFeaturesPrefActivity fills with the tapped feature name.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.util.UIUtil;

import unnamed.ActionClickListener;

/** One section of the prime features list, under its title; back closes it. */
public class PrimeSubsectionActivity extends Activity {
    public static final int CLASS_INIT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = UIUtil.columnWithBack(this, new ActionClickListener(this, 20));
        TextView title = new TextView(this);
        // When the extra is absent, getStringExtra returns null and the heading shows empty.
        title.setText(getIntent().getStringExtra(Intent.EXTRA_TITLE));
        root.addView(title);
        setContentView(root);
    }
}
