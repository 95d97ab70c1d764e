package unnamed;

import android.util.DisplayMetrics;

import java.util.ArrayList;

/** Owner of an icon-preview grid: its entries and the screen metrics that size the cells. */
public class PreviewHost {
    public final ArrayList<PreviewEntry> items = new ArrayList<>();
    public DisplayMetrics displayMetrics;
}
