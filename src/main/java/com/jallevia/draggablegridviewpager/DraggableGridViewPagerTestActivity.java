package com.jallevia.draggablegridviewpager;

import android.app.Activity;

public class DraggableGridViewPagerTestActivity extends Activity {
}
