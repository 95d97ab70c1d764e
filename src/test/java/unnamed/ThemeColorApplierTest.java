package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.widget.ThemeColors;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeColorApplierTest {
    private ThemeColorScheme widget;
    private View third;
    private final TextView[] texts = new TextView[4];

    /** A themed widget on screen, tagged with the given role colours, every view with a look of its own. */
    private void show(Map<String, Integer> roles) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        widget = new ThemeColorScheme(activity);
        widget.setTag(R.id.theme_colors, new ThemeColors(roles));
        LinearLayout column = new LinearLayout(activity);
        widget.addView(column);
        widget.topView = new View(activity);
        widget.bottomView = new View(activity);
        widget.iconView = new ImageView(activity);
        widget.labelView = new TextView(activity);
        third = new View(activity);
        for (View v : new View[]{widget.topView, widget.bottomView, third}) {
            v.setBackground(new ColorDrawable(0xFFFFFFFF));
            column.addView(v);
        }
        widget.iconView.setImageDrawable(new ColorDrawable(0xFFFFFFFF));
        widget.labelView.setTextColor(0xFF111111);
        column.addView(widget.iconView);
        column.addView(widget.labelView);
        for (int i = 0; i < 4; i++) {
            texts[i] = new TextView(activity);
            texts[i].setTextColor(0xFF111111);
            column.addView(texts[i]);
        }
        activity.setContentView(widget);
    }

    private Drawable[] looks() {
        return new Drawable[]{widget.topView.getBackground(), third.getBackground(), widget.bottomView.getBackground(), widget.iconView.getDrawable()};
    }

    private static int colour(Drawable d) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 1, 1);
        d.draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }

    private void apply() {
        new ThemeColorApplier(widget, widget.getContext(), third, texts[0], texts[1], texts[2], texts[3]).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tintsThePanelsIconAndTextsFromTheThemeRoles() {
        Map<String, Integer> roles = new HashMap<>();
        roles.put("surface", 0xFFFF0000);
        roles.put("primary", 0xFF0000FF);
        roles.put("on_surface", 0xFF00FF00);
        show(roles);
        Drawable[] before = looks();
        apply();
        Drawable[] after = looks();
        for (int i = 0; i < 4; i++) {
            assertNotSame(before[i], after[i]);
            assertEquals(i < 3 ? 0xFFFF0000 : 0xFF0000FF, colour(after[i]));
        }
        assertEquals(0xFF0000FF, texts[0].getCurrentTextColor());
        assertEquals(0xFF00FF00, widget.labelView.getCurrentTextColor());
        for (int i = 1; i < 4; i++) {
            assertEquals(0xFF00FF00, texts[i].getCurrentTextColor());
        }
    }

    @Test
    public void unsetRolesLeaveTheirViewsAlone() {
        // Surface and on_surface unset: the panels and the on_surface texts keep their look;
        // primary still recolours the icon and the first text.
        Map<String, Integer> roles = new HashMap<>();
        roles.put("primary", 0xFF0000FF);
        show(roles);
        Drawable[] before = looks();
        apply();
        Drawable[] after = looks();
        for (int i = 0; i < 3; i++) {
            assertSame(before[i], after[i]);
        }
        assertNotSame(before[3], after[3]);
        assertEquals(0xFF0000FF, texts[0].getCurrentTextColor());
        // the label is an on_surface view too: it keeps its colour rather than turning transparent
        assertEquals(0xFF111111, widget.labelView.getCurrentTextColor());
        assertEquals(0xFF111111, texts[1].getCurrentTextColor());
        assertEquals(0xFF111111, texts[3].getCurrentTextColor());

        // No theme colours at all: nothing changes.
        show(new HashMap<>());
        before = looks();
        apply();
        assertSame(before[3], looks()[3]);
        assertEquals(0xFF111111, texts[0].getCurrentTextColor());
    }
}
