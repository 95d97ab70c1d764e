package com.welrovan.theme.widget.model;

/** A widget offered in the theme store's widget list. */
public final class WidgetEntry {
    public final String id;
    public final String name;

    public WidgetEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
