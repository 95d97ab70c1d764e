package com.welrovan.theme.font.model;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/** The store's font catalogue as downloaded: its version and its font entries, kept as sent. */
public final class FontListPayload {
    public String version = "";
    public ArrayList<JsonObject> fonts = new ArrayList<>();

    public final String getVersion() {
        return version;
    }
}
