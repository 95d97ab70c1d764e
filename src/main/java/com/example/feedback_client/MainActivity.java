/*
 * Builds the feedback screen in code: a list backed by records, a text field, and three text
 * buttons for Send, FAQ and rating. Send packs the trimmed text into JSON and starts
 * GetFeedBackService with it. A receiver listening for ACTION_FEEDBACK_UPDATED is registered in
 * onCreate and unregistered in onDestroy, so it is active only while the screen exists.
 * showRateDialog is static and takes any Activity, so other screens can raise the same dialog.
 */
package com.example.feedback_client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.model.x.launcher.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.ClickDispatcher4;
import unnamed.MultiActionReceiver;
import unnamed.ThemedDialog;
import unnamed.WeatherRecord;

/**
 * The feedback screen: the feedback records, newest first, as they arrive; a field and Send that
 * uploads a new one (GetFeedBackService), the FAQ and a rating on Google Play.
 */
public class MainActivity extends Activity {
    /**
     * The adapter wraps this very list, so records added here appear once the adapter is notified.
     */
    public final ArrayList<WeatherRecord> records = new ArrayList<>();
    public SharedPreferences.Editor prefsEditor;
    public ArrayAdapter<WeatherRecord> adapter;
    public EditText feedbackEdit;
    public TextView sendButton;
    public TextView faqButton;
    public TextView rateButton;
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 9);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsEditor = getSharedPreferences("feedback", Context.MODE_PRIVATE).edit();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, records);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        feedbackEdit = new EditText(this);
        feedbackEdit.setHint(R.string.feedback_hint);
        root.addView(feedbackEdit);
        // Plain TextViews act as buttons; see addButton.
        sendButton = addButton(root, R.string.feedback_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
        faqButton = addButton(root, R.string.feedback_faq);
        faqButton.setOnClickListener(new ClickDispatcher4(this, 15));
        rateButton = addButton(root, R.string.rate_title);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRateDialog(MainActivity.this);
            }
        });
        setContentView(root);
        // Paired with unregisterReceiver in onDestroy; registering in one and not the other would
        // leak the receiver or fail on unregister.
        registerReceiver(receiver, new IntentFilter(GetFeedBackService.ACTION_FEEDBACK_UPDATED));
    }

    /**
     * This is static and takes the container's own context, so showRateDialog can reuse it for the
     * dialog's content. Padding is 24 raw pixels, not dp.
     */
    private static TextView addButton(LinearLayout root, int text) {
        TextView button = new TextView(root.getContext());
        button.setText(text);
        button.setPadding(24, 24, 24, 24);
        root.addView(button);
        return button;
    }

    // Uploads the typed feedback as a {content, time} record; the field empties once the upload
    // succeeds (MultiActionReceiver case 9).
    void send() {
        // Trimming makes input of only spaces empty, so nothing is uploaded.
        String text = feedbackEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            // With "hi" typed, the extra becomes {"content":"hi","time":<current milliseconds>}.
            String data = new JSONObject().put("content", text).put("time", System.currentTimeMillis()).toString();
            startService(new Intent(this, GetFeedBackService.class).putExtra("data", data));
        } catch (JSONException e) {
            // put with a string and a long is not expected to fail, so a failure is rethrown
            // unchecked rather than silently dropping the feedback.
            throw new IllegalStateException(e);
        }
    }

    /** Asks for a rating: Rate opens the store page (ClickDispatcher3 case 28), Later closes the dialog. */
    public static ThemedDialog showRateDialog(Activity activity) {
        ThemedDialog dialog = new ThemedDialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
        dialog.dialogHelper = new ClickDispatcher3(activity, 28);
        dialog.setTitle(R.string.rate_title);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText(R.string.rate_message);
        content.addView(message);
        int[] labels = {R.string.rate_now, R.string.later};
        for (int label : labels) {
            // Buttons appear in the order of labels: rate_now first, then later.
            addButton(content, label).setOnClickListener(label == R.string.later ? new ClickDispatcher3(dialog, 29) : new ClickDispatcher(dialog, 28));
        }
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, while the activity is still fully alive.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public static final String TAG = "FeedbackMain";
}
