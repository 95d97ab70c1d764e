package com.tortadex.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The live wallpapers list, one row per category name followed by its items. */
public class CategoryRecycleView extends RecyclerView {
    public final ArrayList rows = new ArrayList();

    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(rows.get(position)));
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
