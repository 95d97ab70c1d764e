/*
 * Shows the feedback FAQ as a plain list, one string of the feedback_faq array per row.
 */
package com.example.feedback_client;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.model.x.launcher.R;

/** Frequently asked questions of the feedback screen, one per row. */
public class FeedbackFAQActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // Each array string becomes the text of one simple_list_item_1 row.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.feedback_faq)));
        setContentView(list);
    }
}
