package com.jallevia.slidingmenu.lib;

public class CustomViewAbove {
}
