/*
 * Builds a column with a back control from UIUtil and adds one tappable row for each entry of the
 * prime_features string array. Tapping a row opens PrimeSubsectionActivity with that row's text as
 * the intent's title extra.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.util.UIUtil;
import com.model.x.launcher.R;

import unnamed.ActionClickListener;

/** Lists the prime features, each opening its section; back closes it. */
public class PrimeFeaturesPrefActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = UIUtil.columnWithBack(this, new ActionClickListener(this, 19));
        // Rows follow the array's order. Each click listener captures its own final loop variable,
        // so every row opens its own entry and not the last one.
        for (final String feature : getResources().getStringArray(R.array.prime_features)) {
            TextView row = new TextView(this);
            row.setText(feature);
            row.setPadding(40, 30, 40, 30);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The feature string travels as Intent.EXTRA_TITLE, which
                    // PrimeSubsectionActivity reads back as its heading.
                    startActivity(new Intent(PrimeFeaturesPrefActivity.this, PrimeSubsectionActivity.class).putExtra(Intent.EXTRA_TITLE, feature));
                }
            });
            root.addView(row);
        }
        setContentView(root);
    }

    /** The toolbar's back button: goes back like the system back key. */
    public static void handleBack(PrimeFeaturesPrefActivity activity) {
        activity.onBackPressed();
    }
}
