/*
 * Feeds a RecyclerView with preview images for the theme held by the detail activity. The
 * constructor picks one of two preview URL lists and fixes the item width and height from
 * resources. Binding sizes each item and loads its URL through Glide with a placeholder, offset by
 * one so the list's first entry is skipped. The item count is one less than the list size but
 * never below two, and positions past the list show only a placeholder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class ThemePreviewAdapter extends RecyclerView.Adapter {
    public final ThemeDetailActivity activity;

    /**
     * Refers to the activity's own list rather than a copy, so later changes to that list show up
     * here.
     */
    public ArrayList<String> items;
    /**
     * True when previewUrls919 has entries; it also selects the width that is derived from the
     * height.
     */
    public final boolean hasCustomList;
    public final int itemHeight;
    public final int itemWidth;
    public final int horizontalPadding;
    public final int itemGap;
    public final AdapterRefresher refresher;


    /**
     * 构造函数
     *
     * @param activity     主题详情
     * @param contextHolder 上下文
     */
    public ThemePreviewAdapter(ThemeDetailActivity activity, ThemeDetailActivity contextHolder) {
        items = new ArrayList<>();
        this.activity = activity;
        // Prefers previewUrls919 when it has entries and otherwise falls back to previewUrls,
        // which must be non-null or getClass throws.
        if (AdPreferenceUtil.isNotEmpty(activity.getThemeData().previewUrls919)) {
            ArrayList fullScreenshots = activity.getThemeData().previewUrls919;
            fullScreenshots.getClass();
            items = fullScreenshots;
            hasCustomList = true;
        } else {
            ArrayList currentThemeScreenshots = activity.getThemeData().previewUrls;
            currentThemeScreenshots.getClass();
            items = currentThemeScreenshots;
            hasCustomList = false;
        }

        itemHeight = (int) contextHolder.getResources()
                .getDimension(R.dimen.wp_detail_preview_item_height);
        if (hasCustomList) {
            // Width scales with height by 0.46153846 and is truncated by the int cast; for
            // example, a height of 100 px gives a width of 46.
            itemWidth = (int) (itemHeight * 0.46153846F);
        } else {
            // Otherwise the width comes from its own dimension resource, independent of the
            // height.
            itemWidth = (int) contextHolder.getResources()
                    .getDimension(R.dimen.wp_detail_preview_item_width);
        }
        horizontalPadding = (int) contextHolder.getResources()
                .getDimension(R.dimen.theme_item_list_padding_start_end);
        itemGap = (int) contextHolder.getResources()
                .getDimension(R.dimen.wp_detail_preview_item_extend_normal_gap);

        refresher = new AdapterRefresher(this, 3);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches the item view
        // itself.
        PreviewItemBinding binding = (PreviewItemBinding) BindingInflater.inflate(LayoutInflater.from(activity),
                R.layout.theme_pre_item, viewGroup, false);
        binding.getClass();
        RecyclerView.ViewHolder viewHolder = new PreviewViewHolder(binding.getRoot());
        PreviewViewHolder themePreviewViewHolder = (PreviewViewHolder) viewHolder;
        // Storing the binding on the holder lets onBindViewHolder reach the image view directly.
        themePreviewViewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        PreviewItemBinding binding = viewHolder.binding;
        ImageView imageView = binding.previewImage;

        // Size is reapplied on every bind so recycled views take this adapter's fixed dimensions;
        // a root without params gets new RecyclerView params.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
        } else {
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
        }
        binding.getRoot().setLayoutParams(layoutParams);

        // Position pos shows entry pos + 1, so entry 0 is never displayed, and when pos + 1 is
        // past the end only a placeholder is set. For example, with 3 URLs, positions 0 and 1 load
        // entries 1 and 2.
        if (pos + 1 >= items.size()) {
            imageView.setImageDrawable(new PlaceholderDrawable(imageView));
        } else {
            String iconUrl = items.get(pos + 1);
            // Glide ties the load to the activity's lifecycle and shows the placeholder until the
            // image is ready.
            Glide.with(activity).load(iconUrl)
                    .placeholder(new PlaceholderDrawable(imageView)).into(imageView);
        }
    }



    @Override
    public int getItemCount() {
        // The count is the list size minus one, with a floor of two. For example, 5 URLs give 4
        // items, while 2 URLs or an empty list give 2.
        int i = items.size() - 1;
        if (2 < i) {
            return i;
        }
        return 2;
    }
}
