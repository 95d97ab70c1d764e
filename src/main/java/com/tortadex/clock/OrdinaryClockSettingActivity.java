/*
 * An activity that reads the stored colour from the clock_widget preferences, with 0xFFFFFFFF as
 * the default, and puts it in the first dial colour of a new clock item. That item is shown in a
 * preview above a button whose clicks go to a ClickDispatcher3. setClockColor stores a colour and
 * repaints the preview's clock. It depends on onCreate having shown a clock, because the preview
 * returns null before that.
 */
package com.tortadex.clock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import unnamed.ClickDispatcher3;

/** Settings of the plain clock widget: its colour, the dial of the preview above the colour button. */
public class OrdinaryClockSettingActivity extends Activity {
    public int clockColor;
    public ClockPreviewView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clockColor = getSharedPreferences("clock_widget", 0).getInt("clock_color", 0xFFFFFFFF);
        SimpleOrdinaryClockItem item = new SimpleOrdinaryClockItem();
        item.dialColors[0] = clockColor;
        preview = new ClockPreviewView(this);
        preview.show(item);
        Button colorButton = new Button(this);
        colorButton.setText(R.string.clock_color);
        colorButton.setOnClickListener(new ClickDispatcher3(this, 26));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(colorButton);
        setContentView(content);
    }

    /** Stores and applies a new clock colour. */
    public void setClockColor(int color) {
        clockColor = color;
        getSharedPreferences("clock_widget", 0).edit().putInt("clock_color", color).apply();
        // The clock copied the item's arrays when it was built, so the colour has to be set on the
        // clock's own array; changing item would not show.
        preview.getSimpleOrdinaryClock().dialColors[0] = color;
        preview.getSimpleOrdinaryClock().refresh();
    }
}
