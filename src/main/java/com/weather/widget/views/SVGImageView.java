package com.weather.widget.views;

public class SVGImageView {
}
