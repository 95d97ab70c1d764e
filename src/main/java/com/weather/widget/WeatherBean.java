package com.weather.widget;

import java.util.ArrayList;

/** A weather clock's report: temperature text with unit, condition and icons, place, hourly and daily lists. */
public class WeatherBean {
    public String temperature = "";
    public int iconRes;
    public int conditionCode = 48;
    public int s8IconRes;
    public String country = "";
    public String city = "";
    public ArrayList hourlyData = new ArrayList();
    public ArrayList forecastList = new ArrayList();
}
