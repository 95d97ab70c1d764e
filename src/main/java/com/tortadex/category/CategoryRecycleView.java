/*
 * A RecyclerView that holds a flat rows list and its own adapter over that list. setItems replaces
 * the rows with the categories followed by the items and tells the adapter that all data changed.
 * Every row binds into a plain TextView. A WallpaperItem shows its title and opens its preview
 * through LiveWallpaperActivity when tapped. Any other row shows its string form and has no click
 * action.
 */
package com.tortadex.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.wallpaper.WallpaperItem;
import com.welrovan.theme.store.LiveWallpaperActivity;

import java.util.ArrayList;

/** The live wallpapers list, one row per category name followed by its items. */
public class CategoryRecycleView extends RecyclerView {
    /**
     * A raw list that mixes category objects with WallpaperItems; binding tells them apart with
     * instanceof.
     */
    public final ArrayList rows = new ArrayList();

    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // All rows share one view type; RecyclerView.ViewHolder is abstract, which is why
                // an empty anonymous subclass is created.
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final Object row = rows.get(position);
                if (!(row instanceof WallpaperItem)) {
                    ((TextView) holder.itemView).setText(String.valueOf(row));
                    // Holders are recycled, so a listener left by a wallpaper row bound earlier
                    // has to be cleared here.
                    holder.itemView.setOnClickListener(null);
                    return;
                }
                // A wallpaper shows its title; a tap opens its preview.
                ((TextView) holder.itemView).setText(((WallpaperItem) row).title);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // row is final and captured, so a tap opens the item that was bound to
                        // this holder at bind time.
                        LiveWallpaperActivity.openPreview(getContext(), (WallpaperItem) row);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    /** Shows the categories first, then the items. */
    public void setItems(ArrayList items, ArrayList categories) {
        rows.clear();
        rows.addAll(categories);
        rows.addAll(items);
        getAdapter().notifyDataSetChanged();
    }
}
