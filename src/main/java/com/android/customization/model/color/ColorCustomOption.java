package com.android.customization.model.color;

import java.util.ArrayList;
import java.util.List;

/** A custom colour option, grouped under its tag; its colours are the ColorCustomInfo entries. */
public class ColorCustomOption extends ColorOption {
    private final String tag;

    public ColorCustomOption(int previewColor, String tag) {
        super(previewColor);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /** One colour entry: its colour values, the first being the main one. */
    public static class ColorCustomInfo {
        public final List<Integer> colors = new ArrayList<>();
    }
}
