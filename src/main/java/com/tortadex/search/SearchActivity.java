/*
 * Searches wallpapers with a case-insensitive substring match over two shared static lists and the
 * saved wallpapers, keeping the first item found for each name. The search runs once with an empty
 * query at start, which lists everything, and again on every text edit. Results go into found,
 * which the adapter reads, and tapping a row opens that wallpaper's preview.
 */
package com.tortadex.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.tortadex.wallpaper.WallpaperItem;
import com.welrovan.theme.store.LiveWallpaperActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.ClickDispatcher2;
import unnamed.TextRowAdapter;

/**
 * Search of the live wallpapers: the category lists' items (allItems), the wallpaper lists' rows
 * (searchItems) and the downloaded wallpapers whose title or name holds the query, each wallpaper once;
 * a result opens its preview.
 */
public class SearchActivity extends Activity {
    /**
     * Static, so these lists outlive any one screen and are filled by other code; each search
     * copies them rather than changing them.
     */
    public static final ArrayList allItems = new ArrayList();
    public static final ArrayList searchItems = new ArrayList();
    /**
     * Cleared and refilled in place, never replaced, because the adapter was built with this list
     * and its bind step reads it.
     */
    public final ArrayList found = new ArrayList();
    public EditText searchEdit;
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView back = new TextView(this);
        back.setText(R.string.back);
        back.setOnClickListener(new ClickDispatcher2(this, 1));
        bar.addView(back);
        searchEdit = new EditText(this);
        searchEdit.setSingleLine();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                search(text.toString());
            }
        });
        bar.addView(searchEdit, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextRowAdapter(found) {
            @Override
            public CharSequence label(Object item) {
                return ((WallpaperItem) item).title;
            }

            // A result opens its wallpaper's preview, as the live wallpapers list does.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final WallpaperItem item = (WallpaperItem) found.get(position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveWallpaperActivity.openPreview(SearchActivity.this, item);
                    }
                });
            }
        };
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
        search("");
    }

    public void search(String query) {
        String lower = query.toLowerCase(Locale.ROOT);
        HashSet names = new HashSet();
        // The order sets precedence: an item in allItems wins over a same-named row in
        // searchItems, which wins over a saved wallpaper.
        ArrayList all = new ArrayList(allItems);
        all.addAll(searchItems);
        all.addAll(AppSettings.loadWallpaperItems(this));
        found.clear();
        for (Object row : all) {
            WallpaperItem item = (WallpaperItem) row;
            // String.valueOf turns a null title or name into text instead of throwing; an empty
            // query is contained in every string, so it matches all items.
            boolean matches = String.valueOf(item.title).toLowerCase(Locale.ROOT).contains(lower) || String.valueOf(item.name).toLowerCase(Locale.ROOT).contains(lower);
            // HashSet.add returns false for a name already seen, so a later item with that name is
            // dropped even if it also matches.
            if (matches && names.add(item.name)) {
                found.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
