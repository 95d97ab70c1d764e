package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ViewMessageHandler;

/**
 * Uploads the feedback given in the start intent's "data" extra; the server's reply (a JSON array
 * of feedback records) goes out in the "data" extra of ACTION_FEEDBACK_UPDATED.
 */
public final class GetFeedBackService extends Service {
    public static final String ACTION_FEEDBACK_UPDATED = "com.example.feedback_client.ACTION_FEEDBACK_UPDATED";
    /** Setting holding the feedback server's address; by default a server on this machine. */
    public static final String PREF_SERVER_URL = "pref_feedback_server_url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/feedback";
    public String feedbackData;
    public final ViewMessageHandler handler = new ViewMessageHandler(this, 2);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        feedbackData = intent == null ? null : intent.getStringExtra("data");
        handler.sendEmptyMessage(1);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
