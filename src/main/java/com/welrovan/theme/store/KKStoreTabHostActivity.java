package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/** The theme store; opens on the named tab ("LIVE_WALLPAPER", or null for the first). */
public class KKStoreTabHostActivity extends Activity {
    public String tabName;
    public int tabIndex;
    /** Passed by the callers; what it selects is not shown by any of them. */
    public boolean launchFlag;

    public static void launch(Context context, String tabName, int tabIndex, boolean launchFlag) {
        Intent intent = new Intent(context, KKStoreTabHostActivity.class)
                .putExtra("tab_name", tabName).putExtra("tab_index", tabIndex).putExtra("launch_flag", launchFlag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabName = getIntent().getStringExtra("tab_name");
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        launchFlag = getIntent().getBooleanExtra("launch_flag", false);
        TextView tab = new TextView(this);
        tab.setText(tabName);
        setContentView(tab);
    }
}
