package com.tortadex.ui;

public class ColorPickerPalette {
}
