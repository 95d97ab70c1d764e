package com.tortadex.clock;

import android.graphics.Color;

/** The settings of the simple analog clock widget: its hands' four colours and its dial's two. */
public class SimpleOrdinaryClockItem {
    public int[] handColors = {Color.parseColor("#E74C3C"), Color.parseColor("#3498DB"),
            Color.parseColor("#2ECC71"), Color.parseColor("#F1C40F")};
    public int[] dialColors = {Color.parseColor("#888888"), Color.parseColor("#FFFFFF")};
}
