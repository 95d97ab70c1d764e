package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Header row of a store list; tapping it asks the store to show its categories. */
public final class CategoryHeaderHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public CategoryHeaderHolder(View view) {
        super(view);
        this.context = view.getContext();
        view.setOnClickListener(new ClickDispatcher4(this, 23));
    }
}
