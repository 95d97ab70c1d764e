package com.tortadex.video.GL;

import com.tortadex.LiveEffectItem;

/** A wallpaper's background video, played under the other live effects. */
public class VideoGLItem extends LiveEffectItem {
    public VideoGLItem(String wallpaperName) {
        super(0, 0, wallpaperName);
    }
}
