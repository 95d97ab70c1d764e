package com.extra.preferencelib.preferences.colorpicker.ui;

public class ColorPickerPalette {
}
