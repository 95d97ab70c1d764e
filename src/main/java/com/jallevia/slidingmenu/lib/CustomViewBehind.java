package com.jallevia.slidingmenu.lib;

public class CustomViewBehind {
}
