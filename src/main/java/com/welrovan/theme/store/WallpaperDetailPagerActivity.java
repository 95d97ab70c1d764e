package com.welrovan.theme.store;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.store.view.CustomRecyclerView;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.welrovan.theme.store.view.WallpaperDetailHeadBehavior;
import com.welrovan.theme.store.view.WallpaperDetailPositionBehavior;
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.HeaderOrientation;
import unnamed.MultiScrollListener;

/**
 * Pages through store wallpapers (the "wallpapers" extra, their image URLs) under a head (title bar
 * and divider). A header strip of thumbnails scales its items by their distance from the centre;
 * while it is dragged, the wallpaper and preview pagers follow it. Below, a list of the wallpapers
 * slides up over them when dragged (WallpaperDetailScrollBehavior), the preview pager follows the
 * list (WallpaperDetailPositionBehavior) and the head's divider follows its scrolling
 * (WallpaperDetailHeadBehavior).
 */
public class WallpaperDetailPagerActivity extends Activity {
    public Binding binding;
    public DisplayMetrics dm;
    public LinearLayoutManager wpHeaderLayoutManager;
    public HeaderOrientation headerHelper;
    public HeaderAdapter headerAdapter;
    /** The wallpaper pager's scroll when its page was last selected: page times screen width. */
    public int pagerScrollX;
    /** Whether the header's last item has been selected. */
    public boolean reachedEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dm = getResources().getDisplayMetrics();
        ArrayList<String> wallpapers = getIntent().getStringArrayListExtra("wallpapers");
        headerAdapter = new HeaderAdapter(wallpapers != null ? wallpapers : new ArrayList<>(), dm);

        // Under the head: the wallpaper shown and the strip of all of them.
        CoordinatorLayout root = new CoordinatorLayout(this);
        int barHeight = Math.round(56 * dm.density);
        int previewHeight = (int) getResources().getDimension(R.dimen.wp_detail_preview_item_height);
        int stripHeight = headerAdapter.itemHeight + 2 * headerAdapter.itemSpacing;
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, barHeight, 0, 0);
        ViewPager2 wallpaperPager = new ViewPager2(this);
        RecyclerView headerList = new RecyclerView(this);
        content.addView(wallpaperPager, new LinearLayout.LayoutParams(-1, previewHeight));
        content.addView(headerList, new LinearLayout.LayoutParams(-1, stripHeight));
        root.addView(content);
        // Below them the list of the wallpapers, which a drag slides up over them, and the preview
        // pager that follows the list.
        CustomRecyclerView list = new CustomRecyclerView(this);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        list.setAdapter(new HeaderAdapter(headerAdapter.wallpapers, dm));
        WallpaperDetailScrollBehavior listBehavior = new WallpaperDetailScrollBehavior(this, null);
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(-1, previewHeight);
        listParams.topMargin = barHeight + previewHeight + stripHeight;
        listParams.mBehavior = listBehavior;
        root.addView(list, listParams);
        ViewPager2 previewPager = new ViewPager2(this);
        CoordinatorLayout.LayoutParams pagerParams = new CoordinatorLayout.LayoutParams(-1, -1);
        pagerParams.mBehavior = new WallpaperDetailPositionBehavior();
        root.addView(previewPager, pagerParams);
        // On top, the head: the title bar and its divider.
        ThemeAppBarLayout head = new ThemeAppBarLayout(this, null);
        View titleBar = new View(this);
        head.addView(titleBar, new LinearLayout.LayoutParams(-1, barHeight));
        View divider = new View(this);
        divider.setId(R.id.divider_line);
        divider.setBackgroundColor(Color.LTGRAY);
        int margin = (int) getResources().getDimension(R.dimen.common_margin);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, Math.max(1, Math.round(dm.density)));
        dividerParams.setMargins(margin, 0, margin, 0);
        head.addView(divider, dividerParams);
        CoordinatorLayout.LayoutParams headParams = new CoordinatorLayout.LayoutParams(-1, -2);
        headParams.mBehavior = new WallpaperDetailHeadBehavior(this, null);
        root.addView(head, headParams);
        setContentView(root);
        binding = new Binding(content, titleBar, headerList, wallpaperPager, previewPager);
        listBehavior.viewPagerRef = new WeakReference<>(wallpaperPager);

        wpHeaderLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        headerList.setLayoutManager(wpHeaderLayoutManager);
        headerList.setAdapter(headerAdapter);
        headerHelper = new HeaderOrientation(headerList);
        headerList.addOnScrollListener(new MultiScrollListener(this, 5));
        // The pagers follow the header only while a finger is on it.
        headerList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    wallpaperPager.beginFakeDrag();
                    previewPager.beginFakeDrag();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    wallpaperPager.endFakeDrag();
                    previewPager.endFakeDrag();
                }
                return false;
            }
        });
        wallpaperPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pagerScrollX = position * dm.widthPixels;
            }
        });
    }

    public final Binding getBinding() {
        return binding;
    }

    public final HeaderAdapter getHeaderAdapter() {
        return headerAdapter;
    }

    /** Marks the header item at the position as the selected one. */
    public final void selectHeaderItem(int position) {
        headerAdapter.selected = position;
        reachedEnd = position >= headerAdapter.getItemCount() - 1;
        RecyclerView headerList = binding.headerList;
        for (int i = 0; i < headerList.getChildCount(); i++) {
            View child = headerList.getChildAt(i);
            child.setSelected(wpHeaderLayoutManager.getPosition(child) == position);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final View contentLayout;
        public final View titleBar;
        public final RecyclerView headerList;
        public final ViewPager2 wallpaperPager;
        public final ViewPager2 previewPager;

        public Binding(View contentLayout, View titleBar, RecyclerView headerList, ViewPager2 wallpaperPager, ViewPager2 previewPager) {
            this.contentLayout = contentLayout;
            this.titleBar = titleBar;
            this.headerList = headerList;
            this.wallpaperPager = wallpaperPager;
            this.previewPager = previewPager;
        }
    }

    /** The header's thumbnails: fixed size and spacing, padded so the first and last can reach the centre. */
    public static final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<String> wallpapers;
        public final int itemWidth;
        public final int itemHeight;
        public final int itemSpacing;
        public final int edgePadding;
        /** The header's centre line, where the selected item stands. */
        public final int anchorX;
        public int selected;

        public HeaderAdapter(ArrayList<String> wallpapers, DisplayMetrics dm) {
            this.wallpapers = wallpapers;
            itemWidth = Math.round(56 * dm.density);
            itemHeight = Math.round(96 * dm.density);
            itemSpacing = Math.round(6 * dm.density);
            edgePadding = (dm.widthPixels - itemWidth) / 2 - itemSpacing;
            anchorX = dm.widthPixels / 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView thumb = new ImageView(parent.getContext());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, itemHeight);
            params.setMargins(itemSpacing, itemSpacing, itemSpacing, itemSpacing);
            thumb.setLayoutParams(params);
            return new RecyclerView.ViewHolder(thumb) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setSelected(position == selected);
            Glide.with(holder.itemView.getContext()).load(wallpapers.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }
    }
}
