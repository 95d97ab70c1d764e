package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.view.WallpaperFeedView;

/** The wallpaper tab's cards in two columns: name, likes and the Prime badge. */
public final class WallpaperFeedAdapter extends RecyclerView.Adapter<WallpaperFeedAdapter.Holder> {
    public final WallpaperFeedView view;
    public final GridLayoutManager layoutManager = new GridLayoutManager(2);
    /** The tab's padding at the list's sides and between the columns. */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View item, RecyclerView parent) {
            int padding = view.getPadding();
            outRect.set(padding / 2, padding / 2, padding / 2, padding / 2);
        }
    };

    public WallpaperFeedAdapter(WallpaperFeedView view) {
        this.view = view;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WallpaperItem item = view.getWallpaperDataBeans().get(position);
        holder.name.setText(item.name);
        holder.likes.setText(String.valueOf(item.likeCount));
        holder.prime.setVisibility(item.isPrime ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return view.getWallpaperDataBeans().size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView likes;
        final View prime;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.wallpaper_name);
            likes = itemView.findViewById(R.id.like_num);
            prime = itemView.findViewById(R.id.prime_icon);
        }
    }
}
