package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import java.util.ArrayList;

/**
 * The wallpaper tab's cards in two columns: preview, name, likes with their heart, Prime badge; a
 * tap opens the set screen.
 */
public final class WallpaperFeedAdapter extends RecyclerView.Adapter<WallpaperFeedAdapter.Holder> {
    public final WallpaperFeedView view;
    public final GridLayoutManager layoutManager;
    /** The tab's padding at the list's sides and between the columns. */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View item, RecyclerView parent, RecyclerView.State state) {
            int padding = view.getPadding();
            outRect.set(padding / 2, padding / 2, padding / 2, padding / 2);
        }
    };

    /** The cards' wallpapers: a copy of the tab's list, taken on the main thread. */
    private ArrayList<WallpaperItem> shown = new ArrayList<>();

    public WallpaperFeedAdapter(WallpaperFeedView view) {
        this.view = view;
        this.layoutManager = new GridLayoutManager(view.getContext(), 2);
    }

    /** Shows the tab's list as its load left it; taken under the list's lock, as loads refill it. */
    public void showLoaded() {
        shown = new ArrayList<>();
        showMore();
    }

    /** Adds the page that a load more dealt after the cards shown. */
    public void showMore() {
        ArrayList<WallpaperItem> more = new ArrayList<>(shown);
        synchronized (view.getWallpaperDataBeans()) {
            more.addAll(view.getWallpaperDataBeans());
        }
        shown = more;
        notifyDataSetChanged();
    }

    /** Whether a card shows the named wallpaper; read by the loads, off the main thread. */
    public boolean isShown(String name) {
        for (WallpaperItem item : shown) {
            if (item.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WallpaperItem item = shown.get(position);
        holder.name.setText(item.name);
        holder.likes.setText(String.valueOf(item.likeCount));
        WallpaperItem2 like = new WallpaperItem2();
        like.id = item.name;
        like.likeCount = item.likeCount;
        like.liked = WallpaperUtils2.isLiked(holder.itemView.getContext(), item.name);
        holder.likeIcon.setImageResource(like.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        holder.likeIcon.setOnClickListener(new LikeClickListener(holder.itemView.getContext(), like, holder.likeIcon, holder.likes));
        holder.prime.setVisibility(item.isPrime ? View.VISIBLE : View.GONE);
        // Prime wallpapers need Prime; without it the set screen's start opens the Prime screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperSetActivity.start(v.getContext(), item);
            }
        });
        WallpaperPreviewItemView preview = holder.preview;
        preview.setBean(item);
        preview.setPosition(position);
        preview.setHasDownload(false);
        preview.getBinding().loadingView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.thumbUrl)) {
            Glide.with(preview.getContext()).load(item.thumbUrl).listener(new WallpaperPreviewCallback(preview))
                    .into(preview.getBinding().previewImage);
        } else {
            Glide.with(preview.getContext()).clear(preview.getBinding().previewImage);
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView likes;
        final ImageView likeIcon;
        final View prime;
        final WallpaperPreviewItemView preview;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.wallpaper_name);
            likes = itemView.findViewById(R.id.like_num);
            likeIcon = itemView.findViewById(R.id.like_icon);
            prime = itemView.findViewById(R.id.prime_icon);
            preview = itemView.findViewById(R.id.wallpaper_preview);
        }
    }
}
