/*
 * Binds a grid of clock theme cells, one per item. Each bind inflates the item's preview layout
 * into a padded frame, whitens every text in it while the inherited enabled flag is set, and marks
 * the selected item with a translucent fill. A tap reports the bound position to the activity. The
 * items, inflater and activity fields must be set before the first bind.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jallevia.widget.clock.ClockSettingActivity;

import java.util.ArrayList;

/**
 * The clock theme grid: each cell shows a theme's preview layout, framed when selected; a tap
 * selects it on the activity. With wallpaper colours on, the preview's text takes white.
 */
public final class ThemeAdapter extends ClockThemeAdapter {
    public ArrayList items;
    public LayoutInflater inflater;
    public boolean wallpaperAdapt;
    public ClockSettingActivity activity;
    /**
     * Makes the copy of wallpaperAdapt into enabled happen once, on the first bind; later changes
     * to wallpaperAdapt do not reach it.
     */
    private boolean started;

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setPadding(8, 8, 8, 8);
        return new ItemHolder(cell);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        if (!this.started) {
            this.started = true;
            this.enabled = this.wallpaperAdapt;
        }
        ThemeItem item = (ThemeItem) this.items.get(position);
        FrameLayout cell = (FrameLayout) holder.itemView;
        // Recycled cells still hold the previous item's preview, so they are emptied before the
        // new one is added.
        cell.removeAllViews();
        View preview = this.inflater.inflate(item.layoutRes, cell, false);
        if (this.enabled) {
            tint(preview, Color.WHITE);
        }
        cell.addView(preview);
        // The 8-pixel padding leaves a ring of this fill around the preview, which shows as a
        // frame on selected cells.
        cell.setBackgroundColor(item.selected ? 0x552196F3 : Color.TRANSPARENT);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed both as the position and as the id.
                activity.onItemClick(null, v, position, position);
            }
        });
    }

    /**
     * Walks the whole view tree depth-first and recolours every TextView it finds, however deeply
     * nested.
     */
    private static void tint(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tint(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
