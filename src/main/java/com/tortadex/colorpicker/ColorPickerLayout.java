package com.tortadex.colorpicker;

public class ColorPickerLayout {
}
