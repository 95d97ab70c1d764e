package unnamed;

import android.view.View;

/** Click listener picked by index; index 6 takes a group title click so it does not reach the list. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;

    public IndexedClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        view.setPressed(false);
    }
}
