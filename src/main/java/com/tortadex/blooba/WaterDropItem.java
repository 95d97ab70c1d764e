package com.tortadex.blooba;

/** The water-drop wallpaper's edit config: borders, bubble colours, size and speed. */
public final class WaterDropItem {
    public String quality;
    public String[] borderPaths;
    public int dividePoint;
    public String divideType;
    public int bgWidth;
    public int bgHeight;
    public String[] orientations;
    public String[] compareTypes;
    public int[] bubbleColors;
    public double bubbleSize;
    public double bubbleSpeed;
}
