package com.jallevia.launcher;

/** Holds the device profile that the home screen is laid out with. */
public class DynamicGrid {
    private final DeviceProfile mProfile = new DeviceProfile();

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }
}
