package com.widgetbox.lib.framewidget;

/** A photo frame of the frame widget: its name and its picture resource. */
public final class FrameInfo {
    public final String frame_name;
    public final int frameRes;

    public FrameInfo(String frameName, int frameRes) {
        this.frame_name = frameName;
        this.frameRes = frameRes;
    }

    public String getFrame_name() {
        return frame_name;
    }
}
