package com.android.customization.model.color;

import unnamed.ColorIconProvider;

/** The icon colour option: whether the colour applies to all icons, written through provider. */
public class IconColorController {
    public final ColorIconProvider provider;
    public boolean applyAllIcons;

    public IconColorController(ColorIconProvider provider) {
        this.provider = provider;
    }
}
