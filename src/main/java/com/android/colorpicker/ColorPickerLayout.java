package com.android.colorpicker;

public class ColorPickerLayout {
}
