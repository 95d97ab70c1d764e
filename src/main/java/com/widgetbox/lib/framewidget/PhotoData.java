package com.widgetbox.lib.framewidget;

/** The photo put in the frame: its file path. */
public final class PhotoData {
    public String path = "";
}
