/*
 * One RecyclerView adapter serves three screens, and the constructor used fixes the variant: theme
 * detail list (0), preview grid (1) or search results (2). Each variant reads its items from a
 * different owner: the detail activity in payload, or the PreviewHost or search activity in host.
 * onCreateViewHolder inflates a binding and wraps it in the holder class for the variant, and
 * onBindViewHolder casts the holder back to that same class. The two theme variants also reconcile
 * stored like counts and wire like and open clicks on every bind.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.theme.ThemeLikePrefs;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.model.x.launcher.R;

public final class ThemeListAdapter extends RecyclerView.Adapter {
    // 0: theme detail list, 1: theme preview grid, 2: theme search results
    public final int variant;
    public final Object payload;
    public final Context context;
    /**
     * Two spans for variants 0 and 2. Variant 1 uses four spans, orientation 1 (vertical) and
     * reverse layout set to true.
     */
    public final GridLayoutManager layoutManager;
    /**
     * Variant 0 holds a DetailListHelper, variant 1 the PreviewHost that owns items, and variant 2
     * the search activity that owns searchResults.
     */
    public final Object host;

    /**
     * Both parameters are ThemeDetailActivity. activity becomes payload, the owner of the themes
     * list, and context is used for inflation and like preferences.
     */
    public ThemeListAdapter(ThemeDetailActivity activity, ThemeDetailActivity context) {
        super();
        this.variant = 0;
        this.payload = activity;
        this.context = context;
        this.layoutManager = new GridLayoutManager(context, 2);
        this.host = new DetailListHelper(activity, this);
    }

    public ThemeListAdapter(ThemeSearchMainActivity activity) {
        super();
        this.variant = 2;
        this.host = activity;
        this.layoutManager = new GridLayoutManager(activity, 2);
        this.context = activity;
        this.payload = new IndexedAction(activity, 5);
        // Span sizes in the search grid come from SearchLayoutHelper rather than the default of
        // one span per item.
        this.layoutManager.setSpanSizeLookup(new SearchLayoutHelper(activity, 0));
    }

    public ThemeListAdapter(PreviewHost previewHost, Context context) {
        super();
        this.variant = 1;
        this.host = previewHost;
        this.context = context;
        this.payload = new IndexedAction(previewHost, 4);
        this.layoutManager = new GridLayoutManager(context, 4, 1, true);
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return ((ThemeDetailActivity) this.payload).themes.size();
            case 1:
                return ((PreviewHost) this.host).items.size();
            default:
                return ((ThemeSearchMainActivity) this.host).searchResults.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.variant) {
            // Search results report the single view type 0, which matches the one holder class
            // that variant creates.
            case 2:
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0:
                DetailThemeHolder detailHolder = (DetailThemeHolder) holder;
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) this.context;
                ImageView imageView = detailHolder.binding.loveIcon;
                ShapeableImageView shapeableImageView = detailHolder.binding.previewImage;
                detailHolder.itemView.getLayoutParams();
                ThemeDetailActivity themeDetailActivity2 = (ThemeDetailActivity) this.payload;
                ThemeItem themeItem = (ThemeItem) themeDetailActivity2.themes.get(position);
                if (themeItem.previewUrl != null) {
                    RequestBuilder load = Glide.with(themeDetailActivity2).load(themeItem.previewUrl).listener(new ThemePreviewLoadListener(shapeableImageView));
                    load.into(shapeableImageView);
                }
                detailHolder.binding.badge.setVisibility(themeItem.showBadge ? View.VISIBLE : View.GONE);
                int likeCount = ThemeLikePrefs.getLikeCount(themeDetailActivity, themeItem.likeCount, themeItem.name);
                int defaultCount = themeItem.likeCount;
                // Worked numbers: with a default of 120, a stored 121 is shown as 121 (liked by
                // the user). A stored 125 or 119 is written back to prefs and shown as 120.
                int difference = likeCount - defaultCount;
                // a stored count may only exceed the default by the user's own like
                if (difference != 0 && difference != 1) {
                    ThemeLikePrefs.setLikeCount(themeDetailActivity, defaultCount, themeItem.name);
                    likeCount = defaultCount;
                }
                detailHolder.binding.likeCount.setText(String.valueOf(likeCount));
                // The selected flag and the heart icon are set from the same lookup, so they
                // agree.
                boolean isSelected = ThemeLikePrefs.isLiked(themeDetailActivity, themeItem.name);
                imageView.setSelected(isSelected);
                imageView.setImageResource(isSelected ? R.drawable.ic_love_selected : R.drawable.ic_love);
                detailHolder.binding.themeName.setText(themeItem.name);
                // The listeners capture this item and binding, so they are set again on each bind
                // to follow view recycling.
                detailHolder.binding.likeArea.setOnClickListener(new BindingClickListener(this, 4, themeItem, detailHolder.binding));
                detailHolder.binding.getRoot().setOnClickListener(new ItemClickListener(12, this, themeItem));
                return;
            case 1:
                PreviewHolder previewHolder = (PreviewHolder) holder;
                ViewGroup.LayoutParams layoutParams2 = previewHolder.itemView.getLayoutParams();
                PreviewHost previewHost = (PreviewHost) this.host;
                DisplayMetrics displayMetrics = previewHost.displayMetrics;
                // The host's displayMetrics must be set before the preview grid binds; otherwise
                // binding stops with an error.
                if (displayMetrics == null) {
                    Objects2.throwUninitialized("dm");
                    throw null;
                }
                // Tiles are square, each a quarter of 90% of the screen width: on a 1080 px wide
                // screen, 1080 × 0.9 / 4 = 243 px per side.
                layoutParams2.height = (int) ((displayMetrics.widthPixels * 0.9d) / 4);
                layoutParams2.width = layoutParams2.height;
                previewHolder.itemView.setLayoutParams(layoutParams2);
                previewHolder.binding.title.setText(((PreviewEntry) previewHost.items.get(position)).label);
                // Uses the entry's defaultBitmap when it has no bitmap of its own.
                if (((PreviewEntry) previewHost.items.get(position)).bitmap != null) {
                    previewHolder.binding.preview.setImageBitmap(((PreviewEntry) previewHost.items.get(position)).bitmap);
                    return;
                } else {
                    previewHolder.binding.preview.setImageBitmap(((PreviewEntry) previewHost.items.get(position)).defaultBitmap);
                    return;
                }
            default:
                // Mirrors the detail binding, but items come from host and both Glide and like
                // preferences use context.
                SearchThemeHolder searchHolder = (SearchThemeHolder) holder;
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) this.context;
                ImageView imageView2 = searchHolder.binding.loveIcon;
                ShapeableImageView shapeableImageView2 = searchHolder.binding.previewImage;
                ThemeSearchMainActivity themeSearchMainActivity2 = (ThemeSearchMainActivity) this.host;
                ThemeItem themeItem2 = (ThemeItem) themeSearchMainActivity2.searchResults.get(position);
                if (themeItem2.previewUrl != null) {
                    RequestBuilder load2 = Glide.with(themeSearchMainActivity).load(themeItem2.previewUrl).listener(new ThemePreviewLoadListener(shapeableImageView2));
                    load2.into(shapeableImageView2);
                }
                searchHolder.binding.badge.setVisibility(themeItem2.showBadge ? View.VISIBLE : View.GONE);
                int likeCount2 = ThemeLikePrefs.getLikeCount(themeSearchMainActivity, themeItem2.likeCount, themeItem2.name);
                int defaultCount2 = themeItem2.likeCount;
                int difference2 = likeCount2 - defaultCount2;
                // Same rule as the detail list: a stored count below the item's count, or more
                // than one above it, is reset to the item's count.
                if (difference2 != 0 && difference2 != 1) {
                    ThemeLikePrefs.setLikeCount(themeSearchMainActivity, defaultCount2, themeItem2.name);
                    likeCount2 = defaultCount2;
                }
                searchHolder.binding.likeCount.setText(String.valueOf(likeCount2));
                boolean isSelected2 = ThemeLikePrefs.isLiked(themeSearchMainActivity, themeItem2.name);
                imageView2.setSelected(isSelected2);
                imageView2.setImageResource(isSelected2 ? R.drawable.ic_love_selected : R.drawable.ic_love);
                searchHolder.binding.themeName.setText(themeItem2.name);
                searchHolder.binding.likeArea.setOnClickListener(new BindingClickAction(this, 1, themeItem2, searchHolder.binding));
                searchHolder.binding.getRoot().setOnClickListener(new ItemClickAction(7, this, themeItem2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0:
                LayoutInflater from = LayoutInflater.from((ThemeDetailActivity) this.context);
                // The detail and search variants inflate the same theme_latest_view_item layout
                // and differ only in the holder class that wraps it.
                ThemeLatestViewItemBinding itemBinding = (ThemeLatestViewItemBinding) BindingInflater.inflate(from, R.layout.theme_latest_view_item, parent, false);
                View root = itemBinding.getRoot();
                DetailThemeHolder detailHolder = new DetailThemeHolder(root);
                // onBindViewHolder reads the binding from the holder, so it is attached here
                // before the holder is returned.
                detailHolder.binding = itemBinding;
                return detailHolder;
            case 1:
                LayoutInflater from2 = LayoutInflater.from(this.context);
                BindingBase boundLayout = BindingInflater.inflate(from2, R.layout.theme_preview_item, parent, false);
                ThemePreviewItemBinding previewBinding = (ThemePreviewItemBinding) boundLayout;
                View root2 = previewBinding.getRoot();
                PreviewHolder previewHolder = new PreviewHolder(root2);
                previewHolder.binding = previewBinding;
                return previewHolder;
            default:
                LayoutInflater from3 = LayoutInflater.from((ThemeSearchMainActivity) this.context);
                ThemeLatestViewItemBinding itemBinding2 = (ThemeLatestViewItemBinding) BindingInflater.inflate(from3, R.layout.theme_latest_view_item, parent, false);
                View root3 = itemBinding2.getRoot();
                SearchThemeHolder searchHolder = new SearchThemeHolder(root3);
                searchHolder.binding = itemBinding2;
                return searchHolder;
        }
    }
}
