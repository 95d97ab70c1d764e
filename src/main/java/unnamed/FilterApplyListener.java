/*
 * Rebuilds the activity's selectedTags from the selected chips of the filter popup's four layouts,
 * then closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

/** Confirm of the theme filter: the selected chips become the screen's tags. */
public final class FilterApplyListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout[] layouts;
    public final PopupWindow popupWindow;

    public FilterApplyListener(NewThemeTabActivity activity, FlowLayout style, FlowLayout shape, FlowLayout color, FlowLayout life, PopupWindow popupWindow) {
        this.activity = activity;
        // Tags are added in this order: style first, then shape, colour and life.
        this.layouts = new FlowLayout[]{style, shape, color, life};
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // Clearing first drops tags deselected since the last confirm; with no chip selected the
        // list ends empty.
        activity.selectedTags.clear();
        for (FlowLayout layout : layouts) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View chip = layout.getChildAt(i);
                if (chip.isSelected()) {
                    // The cast needs every child of these layouts to be a TextView; the chip's
                    // shown text becomes the tag.
                    activity.selectedTags.add(((TextView) chip).getText().toString());
                }
            }
        }
        popupWindow.dismiss();
    }
}
