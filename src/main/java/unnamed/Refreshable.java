package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.model.x.launcher.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A sheet with the wallpaper picker's recommended section in a scroll view. A tap on the section
 * opens its full list; "Refresh" builds the section anew; the scroll position survives a restart.
 */
public class Refreshable extends BottomSheetDialogFragment {
    /** What the sheet shows (3: the wallpaper recommendations) and the screen that opened it. */
    public int mode;
    public int source;
    public ScrollView scrollView;
    public LinearLayout content;
    public WallpaperRecommendSectionView sectionView;

    public static void showSheet(FragmentManager manager, int mode, int source) {
        Refreshable sheet = new Refreshable();
        sheet.mode = mode;
        sheet.source = source;
        sheet.show(manager, "Refreshable");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        scrollView = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The wallpaper section goes into the toolbar, which shows once it is there.
        CollapsingToolbarLayout toolbar = new CollapsingToolbarLayout(context);
        toolbar.setId(R.id.collapsing_toolbar);
        toolbar.setVisibility(View.GONE);
        content.addView(toolbar);
        Button refresh = new Button(context);
        refresh.setText("Refresh");
        refresh.setOnClickListener(new ClickDispatcher3(this, 8));
        content.addView(refresh);
        scrollView.addView(content);
        new SectionFolderRunnable(this, toolbar, new SectionController() {
            @Override
            public SectionView createView(Context c) {
                return new WallpaperSectionView(c, null);
            }
        }, scrollView, content).run();
        refresh();
        // TaskRunnable5 9 scrolls back to where the sheet was.
        if (savedInstanceState != null) {
            scrollView.post(new TaskRunnable5(9, this, savedInstanceState));
        }
        return scrollView;
    }

    /**
     * Replaces the section with a new one and scrolls to the top. SectionFolderRunnable 0 adds it,
     * or its one-row form when R.bool.wallpaper_recommend_section_bottom_show is set.
     */
    public void refresh() {
        content.removeView(sectionView);
        content.removeView(recommendSimpleSectionView);
        new SectionFolderRunnable(this, null, new SectionController() {
            @Override
            public SectionView createView(Context context) {
                sectionView = new WallpaperRecommendSectionView(context, null);
                sectionView.setOnClickListener(new ActionClickListener(Refreshable.this, 6));
                return sectionView;
            }
        }, scrollView, content).run();
        scrollView.setScrollY(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (scrollView != null) {
            outState.putInt("SCROLL_POSITION_Y", scrollView.getScrollY());
        }
    }

    /** The sections SectionFolderRunnable 0 made, and the recommendations' data when the host gives it. */
    public WallpaperSectionView wallpaperSectionView;
    public WallpaperRecommendAdapter recommendAdapter;
    public WallpaperModel wallpaperModel;
    public WallpaperRecommendSectionView recommendSectionView;
    public WallpaperRecommendSimpleSectionView recommendSimpleSectionView;
}
