package com.welrovan.theme.widget.model;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/** The store's widget catalogue as downloaded: its version and its widget entries, kept as sent. */
public final class WidgetListPayload {
    public String version = "";
    public ArrayList<JsonObject> widgets = new ArrayList<>();

    public final String getVersion() {
        return version;
    }
}
