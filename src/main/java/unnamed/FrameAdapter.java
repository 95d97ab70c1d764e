/*
 * Backs a RecyclerView grid with a list of image file paths: each item is a plain ImageView, and
 * binding decodes the file at that position. The item count is the list's size, so paths added
 * later show only after the adapter is notified.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The frame store's grid: one preview image per frame, loaded from its file. */
public final class FrameAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final List<String> previewPaths = new ArrayList<>();

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Lets the view take the decoded image's aspect ratio instead of a fixed box.
        view.setAdjustViewBounds(true);
        return new ItemHolder(view);
    }

    /**
     * Decodes the file at full size on every bind, on the calling thread; a file that cannot be
     * decoded yields null, which leaves the view empty.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(this.previewPaths.get(position)));
    }

    @Override
    public int getItemCount() {
        return this.previewPaths.size();
    }
}
