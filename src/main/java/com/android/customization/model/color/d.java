package com.android.customization.model.color;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.widget.PageIndicator;
import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import unnamed.ApplyCallback;
import unnamed.DefaultColorOption;

/**
 * The colour section controller (R8 name d): the wallpaper (i), preset (j) and custom (k) colour
 * lists, and in custom-tab mode (F) the custom options grouped by tag (b, c).
 */
public class d {
    // Options on one page: two rows of four.
    public static final int PAGE_SIZE = 8;

    public final ArrayList b = new ArrayList();
    public final HashMap c = new HashMap();
    public ArrayList i = new ArrayList();
    public ArrayList j = new ArrayList();
    public ArrayList k = new ArrayList();
    // D and E each show a single page; F gives one page per custom tag.
    public boolean D;
    public boolean E;
    public boolean F;

    /**
     * Shows colors in a page's container, one swatch each, and sets the indicator to the number of
     * PAGE_SIZE pages they fill: 17 colours fill 3.
     */
    public static void a(d section, RecyclerView container, int viewType, int position, ArrayList colors, PageIndicator indicator) {
        container.setAdapter(new SwatchAdapter(colors));
        indicator.setNumPages((colors.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    static final class SwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList options;

        SwatchAdapter(ArrayList options) {
            this.options = options;
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View swatch = new View(parent.getContext());
            int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
            swatch.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(swatch) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setBackground(new ColorDrawable(((ColorOption) options.get(position)).previewColor));
        }
    }

    // Filled when the options load (SharedHelper.onOptionsLoaded), read when the tabs are set up.
    public final ArrayList a = new ArrayList();
    public final ArrayList o = new ArrayList();
    public final ArrayList J = new ArrayList();
    public Context l;
    public DefaultColorOption z;
    // H: the options loaded before; I: the selection is applied once the tabs are set.
    public boolean H;
    public boolean I;
    public SeparatedTabLayout q;
    public SeparatedTabLayout r;
    public RecyclerView.Adapter<?> g;
    public RecyclerView.Adapter<?> h;
    public ViewPager2 m;
    public ViewPager2 n;
    // The page of the selected option, when known.
    public Optional u = Optional.empty();
    public TextView y;
    public ArrayList appliedOptions = new ArrayList();

    /** The options selected after a load: the first wallpaper colour, else the first custom, else the first preset. */
    public ArrayList e(ArrayList primary, ArrayList secondary, ArrayList custom, boolean reload) {
        ArrayList selected = new ArrayList();
        ArrayList source = !primary.isEmpty() ? primary : !custom.isEmpty() ? custom : secondary;
        if (!source.isEmpty()) {
            selected.add(source.get(0));
        }
        return selected;
    }

    /** Applies the selected options, then reports success. */
    public void d(ArrayList selected, ApplyCallback callback) {
        appliedOptions = new ArrayList(selected);
        callback.onSuccess();
    }
}
