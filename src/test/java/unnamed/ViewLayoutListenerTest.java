/*
 * Robolectric tests that lay views out at fixed sizes and then check their geometry and selection.
 * They cover a SearchView's drop-down width and offset, a wallpaper picker that restores a saved
 * tile selection after a restart, and ViewLayoutListener ignoring a zero-size layout and an
 * out-of-range index. Each picker test builds the activity through its lifecycle, then forces a
 * measure and layout so the list has a real size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewLayoutListenerTest {
    /**
     * Builds a WallpaperPickerActivity through create, start and resume, and returns the live
     * instance.
     */
    private static WallpaperPickerActivity picker() {
        return Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
    }

    /**
     * Forces an exact measure and layout at the given width and a fixed height of 400 pixels, so
     * the views under test get a concrete size before the asserts.
     */
    private static void layOut(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 400);
    }

    @Test
    public void searchDropdownSpansTheAnchorPlusIconRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchView search = new SearchView(activity);
        // Sets the flag x and gives view c a left padding of 16 pixels, which the expected width
        // and offset below take away again.
        search.x = true;
        search.c.setPadding(16, 0, 0, 0);
        activity.setContentView(search);
        layOut(search, 300);
        Rect pad = new Rect();
        search.a.getDropDownBackground().getPadding(pad);
        int extra = activity.getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
                + activity.getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
        // The expected width starts from the 300-pixel anchor, adds the background's left and
        // right padding and the icon room, then takes away the 16-pixel padding. The offset moves
        // the drop-down left by the background's left padding plus the icon room, less those same
        // 16 pixels.
        assertEquals(300 + pad.left + pad.right + extra - 16, search.a.getDropDownWidth());
        assertEquals(16 - (pad.left + extra), search.a.getDropDownHorizontalOffset());
    }

    @Test
    public void pickerReselectsTheSavedTileAfterARestart() {
        // The home screen's "Wallpaper" chooser offers this picker.
        assertTrue(picker().getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SET_WALLPAPER), 0)
                .stream().anyMatch(info -> info.activityInfo.name.equals(WallpaperPickerActivity.class.getName())));
        Bundle saved = new Bundle();
        saved.putInt("selected_tile", 1);
        // Restarting with a Bundle whose "selected_tile" is 1 must reselect the second tile once
        // the list is laid out at width 500.
        WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup(saved).get();
        layOut(picker.wallpapersView, 500);
        assertTrue(picker.wallpapersView.getChildAt(1).isSelected());
        assertEquals(View.VISIBLE, picker.previewView.getVisibility());
        // Masking the window flags with FLAG_SHOW_WALLPAPER must give zero, so the window does not
        // show the wallpaper behind it.
        assertEquals(0, picker.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
    }

    @Test
    public void pickerWaitsForARealSizeAndSkipsAStaleIndex() {
        WallpaperPickerActivity picker = picker();
        ViewLayoutListener listener = new ViewLayoutListener(picker, 1);
        picker.selectedIndex = 0;
        // A layout change to an all-zero rectangle must leave tile 0 unselected, so the listener
        // waits for a non-zero size.
        listener.onLayoutChange(picker.wallpapersView, 0, 0, 0, 0, 0, 0, 0, 0);
        assertFalse(picker.wallpapersView.getChildAt(0).isSelected());
        // Index 7 counts as stale. Even with a real 500 by 96 size, nothing is selected and the
        // preview stays invisible.
        picker.selectedIndex = 7;
        listener.onLayoutChange(picker.wallpapersView, 0, 0, 500, 96, 0, 0, 0, 0);
        assertFalse(picker.wallpapersView.getChildAt(0).isSelected());
        assertEquals(View.INVISIBLE, picker.previewView.getVisibility());
    }
}
