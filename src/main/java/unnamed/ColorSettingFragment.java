package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galnerel.edit.studio.bean.ColorInfo;

/** A colour setting row of the icon editor; tapping it opens the colour selector. */
public final class ColorSettingFragment extends Fragment {
    public ColorInfo colorInfo = new ColorInfo();
    public View swatch;

    public final ColorInfo getColorInfo() {
        return colorInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swatch = new View(inflater.getContext());
        swatch.setMinimumHeight((int) (48 * inflater.getContext().getResources().getDisplayMetrics().density));
        swatch.setOnClickListener(new ClickDispatcher4(this, 2));
        refresh();
        return swatch;
    }

    /** Shows the first colour of the setting in the swatch. */
    public void refresh() {
        if (swatch != null && !colorInfo.colors.isEmpty()) {
            swatch.setBackgroundColor(colorInfo.colors.get(0));
        }
    }
}
