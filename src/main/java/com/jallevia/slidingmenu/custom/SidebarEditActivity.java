package com.jallevia.slidingmenu.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.ItemMoveTouchListener;
import unnamed.SettingsBridge;
import unnamed.TextRowAdapter;

/** Edits the order of the sidebar's items: a row is dragged into place, Save keeps the order. */
public class SidebarEditActivity extends Activity {
    public static final int CLASS_INIT = 0;
    // The sidebar items in their shown order, and the list adapter that shows them.
    public final ArrayList items = new ArrayList();
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items.addAll(loadItems(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextRowAdapter(items);
        list.setAdapter(adapter);
        // A row dragged over another swaps with it (SettingsBridge.onItemMove).
        list.setOnTouchListener(new ItemMoveTouchListener(list, new SettingsBridge((Object) this, 0)));
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        TextView save = new TextView(this);
        save.setText(R.string.save);
        save.setOnClickListener(new ClickDispatcher2(this, 4));
        root.addView(save);
        setContentView(root);
    }

    /** The sidebar's items in their saved order; the default order until one is saved. */
    public static List<String> loadItems(Context context) {
        String saved = context.getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", "");
        return Arrays.asList(TextUtils.isEmpty(saved) ? context.getResources().getStringArray(R.array.sidebar_items) : saved.split(";"));
    }
}
