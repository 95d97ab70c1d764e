package com.jallevia.launcher;

/** The home screen's grid: rows and columns of a page, and cells of the hotseat. */
public class DeviceProfile {
    public float numRows = 5;
    public float numColumns = 4;
    public float numHotseatIcons = 4;
}
