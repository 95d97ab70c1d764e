package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the search card manager: the card's name and its show/hide toggle. */
public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView toggle;

    public CardItemViewHolder(View view) {
        super(view);
    }
}
