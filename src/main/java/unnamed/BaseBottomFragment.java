package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.galnerel.edit.studio.bean.Shadow;
import com.galnerel.edit.studio.views.SeekbarContainerView;

/**
 * Bottom sheet of the icon editor's tools: by default a page of seek bars, one for each of its
 * types, each reporting to the page's listener.
 */
public class BaseBottomFragment extends DialogFragment {
    /** The value types of the page's bars, in order. */
    public String[] sliders = {};
    /** The merged listener case that applies the bars' values to what the page edits. */
    public Object sliderListener;

    /** The shadow this page edits; only shadow pages have one. */
    public Shadow getShadow() {
        throw new IllegalStateException(getClass().getSimpleName() + " edits no shadow");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        for (String type : sliders) {
            SeekbarContainerView bar = new SeekbarContainerView(inflater.getContext(), null);
            bar.setType(type);
            bar.setOnSeekbarChangeListener(sliderListener);
            page.addView(bar);
        }
        return page;
    }
}
