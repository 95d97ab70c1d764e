package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ColorSectionAdapterTest {
    private static ArrayList colors(int count, int base) {
        ArrayList list = new ArrayList();
        for (int n = 0; n < count; n++) {
            list.add(new ColorOption(base + n));
        }
        return list;
    }

    private static RecyclerView show(ColorSectionAdapter adapter) {
        RecyclerView pages = new RecyclerView(RuntimeEnvironment.getApplication());
        pages.setAdapter(adapter);
        return pages;
    }

    private static ColorSectionViewHolder page(RecyclerView pages, int position) {
        return (ColorSectionViewHolder) pages.findViewHolderForAdapterPosition(position);
    }

    // First colour shown on a page, or null when the page was left unbound.
    private static Integer firstColor(ColorSectionViewHolder page) {
        RecyclerView container = page.pageContainer;
        if (container.getAdapter() == null) {
            return null;
        }
        return ((ColorDrawable) container.getChildAt(0).getBackground()).getColor();
    }

    // The job: by default the section pages its wallpaper colours, then its presets; each page
    // shows its swatches and counts its pages of eight.
    @Test
    public void pagesWallpaperColoursThenPresets() {
        d section = new d();
        section.i = colors(9, 0xff000000);
        section.j = colors(3, 0xff100000);

        RecyclerView pages = show(new ColorSectionAdapter(section));

        assertEquals(2, pages.getChildCount());
        assertEquals(9, page(pages, 0).pageContainer.getChildCount());
        assertEquals(2, page(pages, 0).pageIndicator.numPages);
        assertEquals(0xff100000, (int) firstColor(page(pages, 1)));
        assertEquals(1, page(pages, 1).pageIndicator.numPages);
    }

    // Custom tabs give a page per tag; with no custom colours they fall back to the two default
    // pages and any later page stays unbound.
    @Test
    public void customTabsPageByTagOrFallBack() {
        d section = new d();
        section.F = true;
        section.i = colors(1, 0xff000000);
        section.j = colors(1, 0xff100000);
        section.b.addAll(Arrays.asList("warm", "cold", "grey"));
        section.c.put("warm", colors(2, 0xff200000));
        section.c.put("cold", colors(2, 0xff300000));
        section.c.put("grey", colors(2, 0xff400000));
        section.k = colors(1, 0xff500000);

        RecyclerView pages = show(new ColorSectionAdapter(section));
        assertEquals(3, pages.getChildCount());
        assertEquals(0xff300000, (int) firstColor(page(pages, 1)));

        section.k = new ArrayList();
        pages = show(new ColorSectionAdapter(section));
        assertEquals(0xff000000, (int) firstColor(page(pages, 0)));
        assertEquals(0xff100000, (int) firstColor(page(pages, 1)));
        assertNull(firstColor(page(pages, 2)));
    }

    // A single page: all custom colours before the wallpaper ones (E), or the wallpaper colours,
    // or the presets when extra items are shown (D).
    @Test
    public void singlePageModes() {
        d section = new d();
        section.i = colors(2, 0xff000000);
        section.j = colors(4, 0xff100000);
        section.k = colors(3, 0xff500000);

        section.E = true;
        RecyclerView pages = show(new ColorSectionAdapter(section));
        assertEquals(1, pages.getChildCount());
        assertEquals(5, page(pages, 0).pageContainer.getChildCount());
        assertEquals(0xff500000, (int) firstColor(page(pages, 0)));
        assertEquals(3, section.k.size());

        section.E = false;
        section.D = true;
        ColorSectionAdapter adapter = new ColorSectionAdapter(section);
        pages = show(adapter);
        assertEquals(1, pages.getChildCount());
        assertEquals(0xff000000, (int) firstColor(page(pages, 0)));
        adapter.showExtraItems = true;
        adapter.notifyDataSetChanged();
        assertEquals(0xff100000, (int) firstColor(page(pages, 0)));
    }
}
