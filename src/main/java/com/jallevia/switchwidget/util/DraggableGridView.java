package com.jallevia.switchwidget.util;

public class DraggableGridView {
}
