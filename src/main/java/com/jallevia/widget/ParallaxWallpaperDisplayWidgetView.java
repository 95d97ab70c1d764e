package com.jallevia.widget;

public class ParallaxWallpaperDisplayWidgetView {
}
