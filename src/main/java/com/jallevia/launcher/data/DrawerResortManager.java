package com.jallevia.launcher.data;

public class DrawerResortManager {
}
