/*
 * Shows a dialog whose only content is a text view titled with the section view's content
 * description.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;

/** Sheet listing the recommended wallpapers of a section. */
public final class WallpaperRecommendBottomSheetFragment extends DialogFragment {
    /**
     * May be null, in which case the title gets null text and shows nothing.
     */
    public WallpaperRecommendSectionView sectionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText(sectionView != null ? sectionView.getContentDescription() : null);
        return title;
    }
}
