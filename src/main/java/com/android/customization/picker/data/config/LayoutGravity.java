package com.android.customization.picker.data.config;

/** Where a reset lays the icons out; the picker that names its values is not in this commit. */
public enum LayoutGravity {
}
