package com.liblauncher.freestyle.bean;

import java.io.Serializable;

/** One free-style icon style; travels in an Intent as the picked item. */
public class FreeStyleItemBean implements Serializable {
    public String name;

    public FreeStyleItemBean(String name) {
        this.name = name;
    }
}
