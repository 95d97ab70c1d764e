package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortadex.category.CategoryRecycleView;

import java.util.ArrayList;

/** A tab of live wallpapers by category; the current wallpaper is marked. */
public final class CategoryListFragment extends Fragment {
    public final ArrayList items = new ArrayList();
    public final ArrayList categories = new ArrayList();
    public CategoryRecycleView recyclerView;
    public Object current;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new CategoryRecycleView(inflater.getContext(), null);
        recyclerView.setItems(items, categories);
        return recyclerView;
    }

    /** Remembers the applied wallpaper among the items shown. */
    public void showItems(Object current, ArrayList shown) {
        this.current = current;
    }
}
