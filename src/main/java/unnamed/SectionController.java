package unnamed;

import android.content.Context;

import com.android.wallpaper.picker.SectionView;

/** Makes one section of the wallpaper picker's page. */
public interface SectionController {
    SectionView createView(Context context);
}
