package com.weather.widget;

public class LiuDigtalClock7 {
}
