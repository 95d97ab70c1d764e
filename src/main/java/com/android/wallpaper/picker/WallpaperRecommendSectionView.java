package com.android.wallpaper.picker;

public class WallpaperRecommendSectionView {
}
