package com.welrovan.theme.store;

public class DownLoadButton {
}
