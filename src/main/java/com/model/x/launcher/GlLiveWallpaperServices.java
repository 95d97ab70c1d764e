package com.model.x.launcher;

/** The live wallpaper whose effects draw with GL; the GL renderer is the same plain stand-in. */
public class GlLiveWallpaperServices extends LiveWallpaperServices {
}
