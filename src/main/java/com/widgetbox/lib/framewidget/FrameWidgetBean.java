package com.widgetbox.lib.framewidget;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A photo frame from the frame store: its zip, the mask image of each photo slot, the back image,
 * the slot sizes, and the crop picked for each slot (Uri.EMPTY while a crop is pending).
 */
public final class FrameWidgetBean {
    private String download_url = "";
    private List<String> frame_mask = new ArrayList<>();
    private String frame_back = "";
    private List<Object> size = new ArrayList<>();
    private transient HashMap<Integer, Uri> frame_item_crop = new HashMap<>();

    public String getDownload_url() {
        return download_url;
    }

    public List<String> getFrame_mask() {
        return frame_mask;
    }

    public String getFrame_back() {
        return frame_back;
    }

    public List<Object> getSize() {
        return size;
    }

    public HashMap<Integer, Uri> getFrame_item_crop() {
        if (frame_item_crop == null) {
            frame_item_crop = new HashMap<>();
        }
        return frame_item_crop;
    }

    private String frame_name = "";
    private String frame_preview = "";
    private String frame_span = "2x2";

    public String getFrame_name() {
        return frame_name;
    }

    public String getFrame_preview() {
        return frame_preview;
    }

    public String getFrame_span() {
        return frame_span;
    }
}
