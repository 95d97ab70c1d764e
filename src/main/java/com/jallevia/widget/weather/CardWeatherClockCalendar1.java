package com.jallevia.widget.weather;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.LauncherClickListener2;

/** Weather, clock and calendar card widget; its search bar opens the Launcher's search (the context must be the Launcher). */
public class CardWeatherClockCalendar1 extends LinearLayout {
    /** Touched by the search listener as decompiling left it (the card's companion); no value is read. */
    public static int h;
    public final TextView searchBar;

    public CardWeatherClockCalendar1(Context context) {
        super(context);
        setOrientation(VERTICAL);
        searchBar = new TextView(context);
        searchBar.setText(R.string.overview_search);
        searchBar.setOnClickListener(new LauncherClickListener2(context, 0));
        addView(searchBar);
    }
}
