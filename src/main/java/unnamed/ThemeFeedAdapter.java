/*
 * Shows a theme tab's list as two-column cards in a grid, each with cover, name, like count and
 * Prime badge. showLoaded copies the tab's current list and redraws. Binding and counting read
 * only that copy, so later changes to the tab's list appear only on the next showLoaded. A tap
 * checks Prime status and opens either the Prime screen or the theme's download page with its
 * details as extras.
 */
package unnamed;

import android.content.Intent;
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
import com.jallevia.launcher.PrimeActivityShow;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.view.ThemeFeedView;

import java.util.ArrayList;

/** The theme tab's cards in two columns: cover, name, likes, Prime badge; a tap opens the theme's download page. */
public final class ThemeFeedAdapter extends RecyclerView.Adapter<ThemeFeedAdapter.Holder> {
    public final ThemeFeedView view;
    public final GridLayoutManager layoutManager;
    /** The tab's padding at the list's sides and between the columns. */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View item, RecyclerView parent, RecyclerView.State state) {
            // Each card gets half the padding on every side, so two neighbours sit a full padding
            // apart. For example, a padding of 24 gives 12 per side and a 24-pixel gap between the
            // columns.
            int padding = view.getPadding();
            outRect.set(padding / 2, padding / 2, padding / 2, padding / 2);
        }
    };

    /** The cards' themes: a copy of the tab's list, taken on the main thread. */
    private ArrayList<ThemeDataBean> shown = new ArrayList<>();

    public ThemeFeedAdapter(ThemeFeedView view) {
        this.view = view;
        // The grid uses two columns, so positions 0 and 1 form the first row.
        this.layoutManager = new GridLayoutManager(view.getContext(), 2);
    }

    /** Shows the tab's list as its load left it. */
    public void showLoaded() {
        // Copying the list means later edits to the tab's list cannot change what the adapter
        // counts while the grid lays out.
        shown = new ArrayList<>(view.getThemeDataList());
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ThemeDataBean bean = shown.get(position);
        holder.name.setText(bean.themeName);
        holder.likes.setText(String.valueOf(bean.likeCount));
        holder.prime.setVisibility(bean.primeTag ? View.VISIBLE : View.GONE);
        // Prime themes need Prime (PrimeManager); without it they open the Prime screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-Prime themes skip the check and go straight to the download page; Prime
                // themes open it only when the Prime info reports isPrime.
                if (bean.primeTag && !PrimeManager.getInstance(v.getContext()).getPrimeInfo(v.getContext(), true).isPrime) {
                    v.getContext().startActivity(new Intent(v.getContext(), PrimeActivityShow.class));
                } else {
                    // The download page receives the theme's package, name, zip URL and like count
                    // as string and int extras under these keys.
                    v.getContext().startActivity(new Intent(v.getContext(), ThemeDownloadActivity.class)
                            .putExtra("theme_package", bean.packageName)
                            .putExtra("theme_name", bean.themeName)
                            .putExtra("theme_url", bean.zipUrl)
                            .putExtra("theme_like", bean.likeCount));
                }
            }
        });
        if (!TextUtils.isEmpty(bean.previewUrl)) {
            Glide.with(holder.cover.getContext()).load(bean.previewUrl).into(holder.cover);
        } else {
            // Clearing stops a recycled card from keeping the previous theme's cover, or receiving
            // it late, when this theme has no preview URL.
            Glide.with(holder.cover.getContext()).clear(holder.cover);
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView likes;
        final View prime;

        /**
         * The four child views are looked up once per inflated card and reused on every bind.
         */
        Holder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.theme_cover);
            name = itemView.findViewById(R.id.theme_name);
            likes = itemView.findViewById(R.id.like_num);
            prime = itemView.findViewById(R.id.prime_icon);
        }
    }
}
