package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;
import com.welrovan.theme.store.LiveWallpaperActivity;

/** The live-wallpaper list; its sort button opens the sort dialog, the choice is saved. */
public final class LiveWallpaperListFragment extends Fragment {
    public int sortType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView sortButton = new TextView(inflater.getContext());
        sortButton.setText(R.string.theme_sort);
        sortButton.setOnClickListener(new ClickDispatcher4(this, 13));
        return sortButton;
    }

    /** Saves the chosen sort type (read back by LiveWallpaperActivity.getSortType). */
    public void setSortType(int type) {
        sortType = type;
        LiveWallpaperActivity.sortFlag = type;
        requireContext().getSharedPreferences("live_wallpaper", 0).edit().putInt("sort_type", type).apply();
    }
}
