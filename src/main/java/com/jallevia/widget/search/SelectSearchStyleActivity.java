/*
 * Reads the target widget id and whether it was just dropped from the launching intent, shows the
 * style layout and sends taps on both style rows to one ClickDispatcher2 (3), which gets this
 * activity with those fields set.
 */
package com.jallevia.widget.search;

import android.app.Activity;
import android.os.Bundle;

import com.model.x.launcher.R;

import unnamed.ClickDispatcher2;

/** Picks the look (enhanced or Google) of a search widget ("appWidgetId", "is_drop_widget" extras). */
public class SelectSearchStyleActivity extends Activity {
    public int appWidgetId;
    public boolean isDropWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give id 0 and a widget that was not dropped.
        appWidgetId = getIntent().getIntExtra("appWidgetId", 0);
        isDropWidget = getIntent().getBooleanExtra("is_drop_widget", false);
        setContentView(R.layout.select_search_style);
        ClickDispatcher2 pick = new ClickDispatcher2(this, 3);
        findViewById(R.id.enhanced_search_style).setOnClickListener(pick);
        findViewById(R.id.google_search_style).setOnClickListener(pick);
    }
}
