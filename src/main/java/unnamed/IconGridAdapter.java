/*
 * Shows a category's icons as square image tiles in a RecyclerView. The constructor attaches the
 * adapter to the given list. Binding draws each AppInfo's bitmap and title. A tap stores the icon
 * through setSelection, which rebinds every tile so the alpha updates. Then it tells both listener
 * lists. Selection lives only in this adapter, so a listener that must share it, such as a page of
 * a larger picker, has to copy it out.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The icons of one category, shown in the given list; a tap picks an icon and tells the listeners,
 * then the callbacks. The picked icon is drawn opaque, the others faded. The grid is the list's
 * layout manager's, so useGrid is not read.
 */
public final class IconGridAdapter extends RecyclerView.Adapter<IconGridAdapter.IconHolder> {
    public final List<AppInfo> icons;
    public final List<Callback> listeners = new ArrayList<>();
    public List<Callback> callbacks = new ArrayList<>();
    public AppInfo selection;

    public IconGridAdapter(RecyclerView container, List<AppInfo> icons, boolean useGrid) {
        this.icons = icons;
        // Attaching here lets the list show the icons as soon as the adapter is built, without the
        // caller setting it.
        container.setAdapter(this);
    }

    public void setSelection(AppInfo selection) {
        this.selection = selection;
        // Rebinds every tile, because both the newly picked tile and the previously picked tile
        // change alpha.
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are seen by
     * the next tap.
     */
    public void setCallbacks(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getDimension gives pixels as a float and the cast truncates, so 55.5 becomes a 55-pixel
        // square tile.
        int size = (int) parent.getResources().getDimension(R.dimen.option_tile_width);
        ImageView tile = new ImageView(parent.getContext());
        tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new IconHolder(tile);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        AppInfo icon = icons.get(position);
        ImageView tile = (ImageView) holder.itemView;
        tile.setImageBitmap(icon.icon);
        tile.setContentDescription(icon.title);
        // Compares by identity, so an AppInfo with equal content but a different object stays
        // faded.
        tile.setAlpha(icon == selection ? 1f : 0.5f);
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(icon);
                // Iterates a copy so a listener may add or remove listeners while being told,
                // without breaking the loop; callbacks below are walked directly.
                for (Callback listener : new ArrayList<>(listeners)) {
                    listener.onIconSelected(icon);
                }
                for (Callback callback : callbacks) {
                    callback.onIconSelected(icon);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public interface Callback {
        void onIconSelected(AppInfo icon);
    }

    public static final class IconHolder extends RecyclerView.ViewHolder {
        public IconHolder(View view) {
            super(view);
        }
    }
}
