package com.weather.widget.galaxystylewidget;

public class GalaxyWeatherWidget {
}
