/*
 * Lists the store's fonts in a RecyclerView. refreshData starts a worker thread on run(), which
 * reads the catalogue, makes sure each font's file is on local storage, and posts itself back to
 * the view. On the main thread run() then copies the result into the adapter's list and refreshes
 * it. The same Runnable serves both threads, and the current looper decides which branch runs.
 */
package com.welrovan.theme.font;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.model.x.launcher.R;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.model.FontListPayload;
import com.welrovan.theme.store.TabView;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import unnamed.CatalogRepository;
import unnamed.FontSelectionHandler;
import unnamed.FontViewHolder;
import unnamed.ResultBox;
import unnamed.ThemeResourceCoroutine;
import unnamed.WallpaperUtils;

/**
 * The store's font list: the fonts of the catalogue (its cache, then the server), each downloaded
 * once and shown in itself; a tap previews one, where it is applied.
 */
public final class FontTabView extends TabView implements Runnable {
    public final RecyclerView list;
    public final ArrayList<FontEntry> fonts = new ArrayList<>();
    /** The fonts the last load found, handed to the main thread. */
    private ArrayList<FontEntry> loaded = new ArrayList<>();

    public FontTabView(Context context) {
        super(context, null, 0);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<FontViewHolder>() {
            @Override
            public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item, parent, false),
                        new FontSelectionHandler(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(FontViewHolder holder, int position) {
                // Each bind loads the typeface from the font's file, so every row shows its sample
                // text in its own font.
                holder.item = fonts.get(position);
                holder.fontLabel.setText(holder.item.name);
                holder.fontSample.setTypeface(Typeface.createFromFile(holder.item.path));
            }

            @Override
            public int getItemCount() {
                return fonts.size();
            }
        });
        addView(list);
    }

    @Override
    public void refreshData() {
        // Each call starts a new thread, so calls in quick succession can overlap; whichever
        // finishes last sets what is shown.
        new Thread(this).start();
    }

    /** Off the main thread: reads the catalogue and downloads its new fonts; then lists them. */
    @Override
    public void run() {
        // On the main looper this is the post() from the worker branch: it copies the loaded list
        // into fonts and only then notifies the adapter, which reads fonts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fonts.clear();
            fonts.addAll(loaded);
            list.getAdapter().notifyDataSetChanged();
            return;
        }
        // Any result that is not a FontListPayload leaves found empty, and the list then shows no
        // fonts.
        Object result = ((ResultBox) new ThemeResourceCoroutine(new CatalogRepository((Application) getContext().getApplicationContext(), 0),
                null, 0).invokeSuspend(Unit.INSTANCE)).value;
        ArrayList<FontEntry> found = new ArrayList<>();
        if (result instanceof FontListPayload) {
            for (JsonObject font : ((FontListPayload) result).fonts) {
                String name = font.get("name").getAsString();
                // A font named Serif is kept as Serif.ttf in the app's external "fonts" folder.
                File file = new File(getContext().getExternalFilesDir("fonts"), name + ".ttf");
                // A file that already exists is used without a new download; a font whose download
                // fails is left out of the list.
                if (file.exists() || WallpaperUtils.download(font.get("url").getAsString(), file)) {
                    found.add(new FontEntry(name, file.getPath()));
                }
            }
        }
        loaded = found;
        post(this);
    }
}
