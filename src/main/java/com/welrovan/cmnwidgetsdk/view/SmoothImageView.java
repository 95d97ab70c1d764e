package com.welrovan.cmnwidgetsdk.view;

public class SmoothImageView {
}
