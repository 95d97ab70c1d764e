package com.welrovan.theme.store;

public class MineWallpaperView {
}
