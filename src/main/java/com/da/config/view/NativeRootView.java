package com.da.config.view;

public class NativeRootView {
}
