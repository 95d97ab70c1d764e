package com.example.feedback_client;

/** The feedback service's broadcast: new replies arrive as a JSON array in the "data" extra. */
public final class GetFeedBackService {
    public static final String ACTION_FEEDBACK_UPDATED = "com.example.feedback_client.ACTION_FEEDBACK_UPDATED";
}
