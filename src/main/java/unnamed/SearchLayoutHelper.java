package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/** Span sizes of the theme search grid: every result takes one column. */
public final class SearchLayoutHelper extends GridLayoutManager.SpanSizeLookup {
    public final ThemeSearchMainActivity activity;
    public final int kind;

    public SearchLayoutHelper(ThemeSearchMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
