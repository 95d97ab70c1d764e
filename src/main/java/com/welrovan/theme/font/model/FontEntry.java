package com.welrovan.theme.font.model;

/** A font of the theme store: its name and the font file it is applied from. */
public final class FontEntry {
    public final String name;
    public final String path;

    public FontEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /** The value saved as the launcher's font: name and file path, joined by '|'. */
    public String toSavePrefStr() {
        return name + "|" + path;
    }
}
