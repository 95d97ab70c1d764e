package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemePreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ThemeGridAdapterTest {
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    @After
    public void clearPreview() {
        ThemePreviewActivity.previewItems.clear();
    }

    @Test
    public void previewShowsSquareCellsAndPrefersTheCustomIcon() {
        ThemePreviewEntry plain = new ThemePreviewEntry("Mail", bitmap());
        ThemePreviewEntry custom = new ThemePreviewEntry("Maps", bitmap());
        custom.customIcon = bitmap();
        ThemePreviewActivity.previewItems.addAll(Arrays.asList(plain, custom));
        ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class).setup().get();
        assertEquals(2, activity.previewList.getChildCount());
        ThemePreviewItemBinding second = ((ThemePreviewHolder) activity.previewList.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("Maps", second.title.getText().toString());
        assertSame(custom.customIcon, ((BitmapDrawable) second.preview.getDrawable()).getBitmap());
        View cell = activity.previewList.getChildAt(0);
        int side = (int) (activity.dm.widthPixels * 0.9d / 4);
        assertEquals(side, cell.getLayoutParams().width);
        assertEquals(side, cell.getLayoutParams().height);
    }

    @Test
    public void appCellTogglesItsCheckMark() {
        ThemeGridAdapter adapter = new ThemeGridAdapter();
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        AppEntry app = new AppEntry(bitmap(), "Clock");
        adapter.data = new ArrayList<>(Arrays.asList(app));
        adapter.inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        adapter.container = grid;
        grid.setLayoutParams(new FrameLayout.LayoutParams(400, 400));
        grid.setAdapter(adapter);
        AppSelectHolder holder = (AppSelectHolder) grid.findViewHolderForAdapterPosition(0);
        assertEquals("Clock", holder.labelView.getText().toString());
        assertEquals(R.drawable.app_uncheck, shadowOf(holder.checkView.getDrawable()).getCreatedFromResId());
        holder.itemView.performClick();
        assertEquals(R.drawable.app_check, shadowOf(holder.checkView.getDrawable()).getCreatedFromResId());
        holder.itemView.performClick();
        assertEquals(false, app.selected);
    }
}
