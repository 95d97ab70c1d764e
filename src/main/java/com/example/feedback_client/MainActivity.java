package com.example.feedback_client;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.MultiActionReceiver;
import unnamed.WeatherRecord;

/** The feedback screen: lists the feedback records, newest first, as they arrive. */
public class MainActivity extends Activity {
    public final ArrayList<WeatherRecord> records = new ArrayList<>();
    public SharedPreferences.Editor prefsEditor;
    public ArrayAdapter<WeatherRecord> adapter;
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 9);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsEditor = getSharedPreferences("feedback", Context.MODE_PRIVATE).edit();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, records);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        setContentView(list);
        registerReceiver(receiver, new IntentFilter(GetFeedBackService.ACTION_FEEDBACK_UPDATED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public static final String TAG = "FeedbackMain";
}
