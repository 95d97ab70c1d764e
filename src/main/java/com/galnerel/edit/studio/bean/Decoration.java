package com.galnerel.edit.studio.bean;

/** One decoration layer of an icon pack; name is its image file in icon_studio/decoration. */
public final class Decoration {
    private String name;

    public Decoration(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
