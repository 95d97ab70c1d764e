/*
 * Shows live wallpapers under two tabs, All and Mine. The pager holds only two blank pages, and
 * the selected page number decides which of two lists is visible. load fetches the feed on a
 * worker thread and replaces the stored copy only after a good download; then, on the main thread,
 * it hands the wallpapers and categories on and applies the current page again. refresh reloads
 * through load(true), and showWallpapers sorts a list in place by the given sort.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.model.x.launcher.R;
import com.tortadex.category.CategoryRecycleView;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ActionReceiver;
import unnamed.AppSettings;
import unnamed.ClickDispatcher3;
import unnamed.CompletionListener;
import unnamed.MultiTypeHolder;
import unnamed.TypedDelegate;
import unnamed.TypedWrapper;
import unnamed.WallpaperRefresher;
import unnamed.WallpaperUtils;

/** The live-wallpaper screen: the feed's wallpapers (All) or the downloaded ones (Mine), under a row of tabs kept in step with the pager's page. */
public class LiveWallpaperActivity extends Activity implements WallpaperRefresher {
    /**
     * Every load downloads from this address, so a change takes effect on the next load.
     */
    public static String feedUrl = "https://cdn.example/resources/LiveWallpapers/live_wallpaper_list.json";
    // The sort the list was last shown in.
    public static int sortFlag;

    public Binding binding;
    public TextView sortView;
    public final ArrayList wallpapers = new ArrayList();
    public final ArrayList categories = new ArrayList();

    /** The saved sort of the live-wallpaper list (0 default; the sort dialog offers 0 to 2). */
    public static int getSortType(Context context) {
        // Read from the private "live_wallpaper" file, key "sort_type"; if nothing has been saved
        // it returns 0.
        return context.getSharedPreferences("live_wallpaper", 0).getInt("sort_type", 0);
    }

    public static int getSortMode(Context context) {
        // Returns the same value as getSortType.
        return getSortType(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding();
        binding.tabLayout = new Tabs(this);
        binding.viewPager = new ViewPager2(this);
        // The pages are blank placeholders that fill the pager; they let it track a page index,
        // and the lists added below show the actual content.
        binding.viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Two pages match the two tabs: 0 is All and 1 is Mine.
                return 2;
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.tabLayout);
        root.addView(binding.viewPager, new LinearLayout.LayoutParams(-1, 0));
        // The sort button: ClickDispatcher3 14 offers the sorts; the one picked is saved and the list rebuilt.
        sortView = new TextView(this);
        sortView.setText(R.string.theme_sort);
        sortView.setOnClickListener(new ClickDispatcher3(this, 14));
        root.addView(sortView);
        // adapter is already set because field initializers run at construction, even though the
        // field is declared further down.
        adapter.list = new CategoryRecycleView(this, null);
        root.addView(adapter.list, new LinearLayout.LayoutParams(-1, 0, 1f));
        // Page 1, Mine: the downloaded wallpapers; the pager keeps which page shows.
        mineList = new CategoryRecycleView(this, null);
        // Hidden at first; showPage makes it visible when page 1 is selected.
        mineList.setVisibility(View.GONE);
        root.addView(mineList, new LinearLayout.LayoutParams(-1, 0, 1f));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each page change, by swipe or by code, switches which list is visible and
                // reloads Mine.
                showPage(position);
            }
        });
        setContentView(root);
        // Not exported, so other apps' broadcasts of this action do not reach the receiver;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("action_changed_live_wallpaper_items"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The first load uses the loaded callback; later ones from refresh use the refreshed
        // callback.
        load(false);
    }

    public CategoryRecycleView mineList;
    public final ActionReceiver receiver = new ActionReceiver(this, 12);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(receiver);
    }

    public void showPage(int page) {
        adapter.list.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        mineList.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        // Read again on every call, even for page 0, so wallpapers downloaded since the last call
        // show once Mine is opened; no categories are given.
        mineList.setItems(AppSettings.loadWallpaperItems(this), new ArrayList());
    }

    /** A downloaded wallpaper changed: the lists are read again. */
    @Override
    public void refresh() {
        // Passing true makes the main-thread step report a refresh instead of a first load.
        load(true);
    }

    /** The feed: its wallpapers and category names. */
    static final class Feed {
        /**
         * Gson fills these by field name. With the implicit no-argument constructor the
         * initializers run, so a key missing from the JSON leaves an empty list, as with "{}".
         */
        ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
        ArrayList<String> categories = new ArrayList<>();
    }

    /** Downloads the feed over the stored copy on a worker thread and shows what is stored on the main one. */
    public void load(final boolean refreshed) {
        // The stored copy lives in the app's internal files folder and outlasts the activity, so a
        // later failed download can still show it.
        final File file = new File(getFilesDir(), "store/live_wallpaper_list.json");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A failed download keeps the stored copy.
                synchronized (LiveWallpaperActivity.class) {
                    // The feed downloads into a side file and replaces the stored one only on
                    // success, so a partial download never overwrites a good copy.
                    File fresh = new File(file.getPath() + ".new");
                    if (WallpaperUtils.download(feedUrl, fresh)) {
                        fresh.renameTo(file);
                    }
                }
                // This default stays when the file cannot be read, which parses to a Feed with two
                // empty lists.
                String json = "{}";
                try {
                    json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    // Nothing downloaded or stored yet: no wallpapers.
                }
                final Feed feed = new Gson().fromJson(json, Feed.class);
                // Views are touched only here, on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TypedDelegate delegate = new TypedDelegate((Object) LiveWallpaperActivity.this, 0);
                        if (refreshed) {
                            delegate.onWallpapersRefreshed(feed.wallpapers, feed.categories);
                        } else {
                            delegate.onWallpapersLoaded(feed.wallpapers, feed.categories);
                        }
                        // Applies the current page again so visibility is correct and Mine is
                        // re-read after each load.
                        showPage(binding.viewPager.getCurrentItem());
                    }
                });
            }
        }).start();
    }

    /** Opens the wallpaper's preview, downloaded when its folder is there, with its effects. */
    public static void openPreview(Context context, WallpaperItem item) {
        // The wallpaper's folder path comes from AppSettings by name; it counts as downloaded only
        // if that path is an existing directory.
        item.localPath = AppSettings.getWallpaperPath(context, item.name);
        item.isDownloaded = new File(item.localPath).isDirectory();
        // The "gl" extra is AppSettings.prefersSurfaceView applied to the effect items loaded for
        // this wallpaper and its effect config.
        context.startActivity(new Intent(context, PreviewActivity.class).putExtra("wallpaper", item).putExtra("effect", item.effectConfig)
                .putExtra("gl", AppSettings.prefersSurfaceView(AppSettings.loadEffectItems(context, item.name, item.effectConfig))));
    }

    public static final class Binding {
        public ViewPager2 viewPager;
        public Tabs tabLayout;
    }

    /** Two tabs, the selected one shown selected; a tap moves the pager and the tabs to its page. */
    public static final class Tabs extends LinearLayout {
        public Tabs(Activity activity) {
            super(activity);
            int[] titles = {R.string.live_wallpaper_tab_all, R.string.live_wallpaper_tab_mine};
            CompletionListener[] taps = {new MultiTypeHolder(activity, 0), new TypedWrapper(activity, 0)};
            for (int i = 0; i < titles.length; i++) {
                final CompletionListener tap = taps[i];
                TextView tab = new TextView(activity);
                tab.setText(titles[i]);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tap.onComplete();
                    }
                });
                addView(tab, new LinearLayout.LayoutParams(0, -2, 1f));
            }
            // All starts selected, matching the pager's first page.
            setCurrentTab(0);
        }

        public void setCurrentTab(int index) {
            for (int i = 0; i < getChildCount(); i++) {
                // Selects only the child at index; an index outside the tabs leaves none selected.
                getChildAt(i).setSelected(i == index);
            }
        }
    }

    public final WallpaperAdapter adapter = new WallpaperAdapter();

    /** The applied live effect's name, as its preview saved it; null when none was applied. */
    public static Object loadCurrent(Context context) {
        // Read from the default preferences; null if "pref_live_effect" has never been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_live_effect", null);
    }

    /** Orders the wallpapers by the sort: 0 newest first, 1 most downloaded first, 2 by name. */
    public static void showWallpapers(LiveWallpaperActivity activity, ArrayList wallpapers, int sort) {
        // Only sorts in place and records the sort; it shows nothing itself.
        sortFlag = sort;
        Comparator<WallpaperItem> order;
        if (sort == 1) {
            order = new Comparator<WallpaperItem>() {
                @Override
                public int compare(WallpaperItem a, WallpaperItem b) {
                    // Larger counts come first: counts 5, 12 and 0 sort to 12, 5, 0.
                    return Integer.compare(b.downloadCount, a.downloadCount);
                }
            };
        } else if (sort == 2) {
            order = new Comparator<WallpaperItem>() {
                @Override
                public int compare(WallpaperItem a, WallpaperItem b) {
                    // Case is ignored; a null name compares as the text "null".
                    return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
                }
            };
        } else {
            // Any sort other than 1 or 2 falls here and puts the larger updateTime first.
            order = new Comparator<WallpaperItem>() {
                @Override
                public int compare(WallpaperItem a, WallpaperItem b) {
                    return Long.compare(b.updateTime, a.updateTime);
                }
            };
        }
        // The sort is stable, so wallpapers with equal keys keep their previous order.
        Collections.sort((List<WallpaperItem>) wallpapers, order);
    }

    /** Shows the wallpapers and their categories in the list. */
    public static final class WallpaperAdapter {
        public CategoryRecycleView list;

        public void setData(ArrayList wallpapers, ArrayList categories) {
            // list must already be set, as onCreate does, before this is called.
            list.setItems(wallpapers, categories);
        }
    }
}
