package com.android.wallpaper.picker;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;

/** The picker's wallpaper section at the top of the page: a tap opens the system's wallpaper chooser. */
public class WallpaperSectionView extends SectionView {
    public WallpaperSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView title = new TextView(context);
        title.setText(R.string.wallpaper_section_title);
        addView(title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null));
            }
        });
    }
}
