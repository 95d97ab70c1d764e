/*
 * Reacts to layout changes in one of two ways chosen by kind. Kind 0 resizes and offsets a
 * SearchView's drop-down to match its anchor view on every layout. Any other kind reselects the
 * WallpaperPickerActivity's stored wallpaper once the view has a non-zero size, then detaches
 * itself.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.model.x.launcher.R;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {

    public final KeyEvent.Callback target;
    public final int kind;

    public ViewLayoutListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (this.kind) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                AutoCompleteTextView autoCompleteTextView = searchView.a;
                View anchorView = searchView.i_2;
                // Widths of 1 or less are skipped, which leaves the drop-down as it was until a
                // later layout.
                if (anchorView.getWidth() <= 1) {
                    return;
                }
                Resources res = searchView.getContext().getResources();
                int anchorPadding = searchView.c.getPaddingLeft();
                Rect dropDownPadding = new Rect();
                boolean isLayoutRtl = ViewUtilsFlags.sdkSupported;
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, and in that case the offset is
                // just the negative left padding of the drop-down background.
                int offset = searchView.getLayoutDirection() == 1 ? 1 : 0;

                int extraSpace = 0;
                if (searchView.x) {
                    int iconWidth = res.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                    int iconPadding = res.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                    extraSpace = iconWidth + iconPadding;
                }
                autoCompleteTextView.getDropDownBackground().getPadding(dropDownPadding);
                // For example, left to right with x false: anchor width 600, background padding 8
                // left and 8 right, and anchorPadding 16 give offset 16 - 8 = 8 and width 600 + 16
                // - 16 = 600.
                autoCompleteTextView.setDropDownHorizontalOffset(offset != 0 ? -dropDownPadding.left : anchorPadding - (dropDownPadding.left + extraSpace));
                autoCompleteTextView.setDropDownWidth((anchorView.getWidth() + dropDownPadding.left + dropDownPadding.right + extraSpace) - anchorPadding);
                break;
            default:
                WallpaperPickerActivity activity = (WallpaperPickerActivity) this.target;
                // Empty layouts are ignored, and the listener stays attached for the next layout.
                if (right - left <= 0 || bottom - top <= 0) {
                    return;
                }

                // The index is checked against the current child count, so an out-of-range
                // selection is skipped but the listener is still removed.
                if (activity.selectedIndex >= 0 && activity.selectedIndex < activity.wallpapersView.getChildCount()) {
                    activity.onClick(activity.wallpapersView.getChildAt(activity.selectedIndex));
                    activity.setWallpaperVisibility(false);
                }

                v.removeOnLayoutChangeListener(this);
                return;
        }
    }
}
