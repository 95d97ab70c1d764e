/*
 * A tab view for a wallpaper feed that reuses the theme feed layout and binding type, wired to a
 * WallpaperFeedAdapter. onCreate and loadMore each launch a WallpaperLoadBlock on the IO
 * dispatcher in this view's scope, with different mode arguments and their own CompletionCallback.
 * loadWallpapers builds a batch of at most 20 wallpapers from the JSON read by WallpaperUtils,
 * skipping any the adapter already shows. It then shuffles the batch and swaps it into
 * wallpaperDataBeans under that list's lock.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.welrovan.theme.store.TabView;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlinx.coroutines.Dispatchers;

import unnamed.BindingResult;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.CompletionCallback;
import unnamed.CoroutineHost;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtils;
import unnamed.DataBindings;
import unnamed.DispatcherHolder;
import unnamed.DispatcherProvider;
import unnamed.ResultCallback;
import unnamed.ScopeContext;
import unnamed.ScopeHandle;
import unnamed.SortComparator;
import unnamed.SortKeySelector;
import unnamed.ThemeFeedBinding;
import unnamed.WallpaperFeedAdapter;
import unnamed.WallpaperItem;
import unnamed.WallpaperLoadBlock;
import unnamed.WallpaperUtils;

public final class WallpaperFeedView extends TabView implements CoroutineHost {

    public static final int stable;

    public final ScopeHandle coroutineScope;
    /**
     * The getter returns this instance itself, and loadWallpapers replaces its contents only while
     * holding its monitor.
     */
    public final ArrayList wallpaperDataBeans;
    public final WallpaperFeedAdapter adapter;

    public ThemeFeedBinding binding;

    public final int itemColumns;

    public int padding;

    static {
        stable = 0;
    }

    public WallpaperFeedView(Context context,
            AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public WallpaperFeedView(Context context,
            AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coroutineScope = CoroutineUtils.createScope();
        wallpaperDataBeans = new ArrayList();
        adapter = new WallpaperFeedAdapter(this);
        itemColumns = 2;

        BindingResult inflated =
            DataBindings.inflate(LayoutInflater.from(context), R.layout.theme_feed_view, this, true);
        setBinding((ThemeFeedBinding) inflated);

        padding = (int) context.getResources().getDimension(R.dimen.theme_item_list_padding_start_end);

        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(adapter.layoutManager);
        getBinding().recyclerView.addItemDecoration(adapter.itemDecoration);
    }

    public static final void loadWallpapers(WallpaperFeedView view) {
        view.getContext();
        String wallpaperJson =
            WallpaperUtils.readWallpaperJson();
        ArrayList wallpapers = new ArrayList();
        // A null JSON leaves wallpapers empty, so the locked swap below clears the feed.
        if (wallpaperJson != null) {
            ArrayList parsed =
                WallpaperUtils.parseWallpapers(wallpaperJson);
            ArrayList topItems = new ArrayList();
            ArrayList nextItems = new ArrayList();
            ArrayList remainingItems = new ArrayList();

            // Keeps the best six items; each displaced item goes to the next six, then to the rest
            for (WallpaperItem item : (ArrayList<WallpaperItem>) parsed) {
                // A load more deals the next page: the wallpapers not shown yet.
                if (view.getAdapter().isShown(item.name)) {
                    continue;
                }
                topItems.add(item);
                // Sorting once there are seven items and removing the last one keeps the six that
                // come first under SortComparator. For example, with 20 fresh items, 6 stay here,
                // 6 go to nextItems and 8 go to remainingItems.
                if (topItems.size() > 6) {
                    SortKeySelector selector = new SortKeySelector(7);
                    CollectionUtils.sortWith(topItems, new SortComparator(selector, 2));
                    Object removed =
                        topItems.remove(topItems.size() - 1);
                    WallpaperItem removedItem = (WallpaperItem) removed;
                    if (nextItems.size() < 6) {
                        nextItems.add(removedItem);
                        continue;
                    }
                    remainingItems.add(removedItem);
                }
            }
            wallpapers.addAll(topItems);
            wallpapers.addAll(nextItems);
            // At most 12 items can precede this step, and remainingItems only fills once nextItems
            // is full, so 20 - size is at least 8. With 30 fresh items, 8 of the 18 remaining are
            // taken, for 20 in total.
            wallpapers.addAll((Collection) remainingItems.subList(0,
                Math.min(Math.max(1, 20 - wallpapers.size()), remainingItems.size())));
            // The shuffle discards the sorted order, so the grouping above decides only which
            // wallpapers make the batch.
            Collections.shuffle(wallpapers);
        }

        // Clearing and refilling happen under one lock, so code that also locks this list sees
        // either the old batch or the new one.
        synchronized (view.wallpaperDataBeans) {
            view.wallpaperDataBeans.clear();
            view.wallpaperDataBeans.addAll(wallpapers);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Dispatchers dispatcher = DispatcherProvider.dispatcher;
        // The load runs on DispatcherHolder.IO in this view's scope; CompletionCallback follows
        // once it ends.
        CoroutineLauncher.launch(this, DispatcherHolder.IO, new WallpaperLoadBlock(this, null, 0), 2)
            .onCompletion(new CompletionCallback(this, 13));
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void refreshData() {
    }

    @Override
    public final void loadMore() {
        Dispatchers dispatcher = DispatcherProvider.dispatcher;
        CoroutineLauncher.launch(this, DispatcherHolder.IO, new WallpaperLoadBlock(this, null, 1), 2)
            .onCompletion(new CompletionCallback(this, 17));
    }

    public final WallpaperFeedAdapter getAdapter() {
        return adapter;
    }

    public final ThemeFeedBinding getBinding() {
        ThemeFeedBinding current = binding;
        if (current != null) {
            return current;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }

    public final void setBinding(ThemeFeedBinding binding) {
        this.binding = binding;
    }

    public final int getItemColumns() {
        return itemColumns;
    }

    public final int getPadding() {
        return padding;
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }

    public final ArrayList<WallpaperItem> getWallpaperDataBeans() {
        return wallpaperDataBeans;
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return coroutineScope.coroutineContext;
    }

    private static final int DEFAULT_VALUE = 0;
}
