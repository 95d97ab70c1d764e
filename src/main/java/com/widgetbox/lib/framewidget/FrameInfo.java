package com.widgetbox.lib.framewidget;

/** A photo frame of the frame widget, by name. */
public final class FrameInfo {
    public final String frame_name;

    public FrameInfo(String frameName, int frameRes) {
        this.frame_name = frameName;
    }

    public String getFrame_name() {
        return frame_name;
    }
}
