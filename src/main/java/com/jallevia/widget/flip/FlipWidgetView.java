package com.jallevia.widget.flip;

public class FlipWidgetView {
}
