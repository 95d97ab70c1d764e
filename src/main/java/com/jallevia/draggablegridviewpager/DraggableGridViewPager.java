package com.jallevia.draggablegridviewpager;

public class DraggableGridViewPager {
}
