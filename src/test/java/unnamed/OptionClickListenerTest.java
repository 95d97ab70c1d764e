/*
 * Drives OptionClickListener through the adapters it serves. Its third constructor argument picks
 * the kind: 1 for stroke colour swatches, 3 for shortcut rows and 0 for plain rows that reach an
 * item listener. The second argument is the tapped position. Each click is made with a null view,
 * and the effect is read back from default shared preferences, started activities or the listener
 * call. A FlowLayout case checks single selection among tag chips.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.customization.model.shape.IconShapeOption;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.ShortcutInfo;
import com.welrovan.theme.store.util.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OptionClickListenerTest {
    /**
     * Builds stroke settings with one icon shape option per name and wraps them in the adapter
     * under test. Each option is read from a parcel holding the name and then an empty string. The
     * data position is reset to 0 so CREATOR reads from the start.
     */
    private static StrokeColorAdapter strokes(Context context, String... shapes) {
        IconStrokeSettings settings = new IconStrokeSettings(context);
        for (String shape : shapes) {
            Parcel parcel = Parcel.obtain();
            parcel.writeString(shape);
            parcel.writeString("");
            parcel.setDataPosition(0);
            settings.shapeOptions.add(IconShapeOption.CREATOR.createFromParcel(parcel));
        }
        return new StrokeColorAdapter(context, settings);
    }

    @Test
    public void strokeSwatchSavesTheOutlineAndOnlyDefaultShapesNeedPaying() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // With a shape named Default as the only option, the swatch click writes no stroke colour
        // at all.
        new OptionClickListener(strokes(app, "Default"), 3, 1).onClick(null);
        assertFalse(prefs.contains("pref_icon_stroke_color"));

        StrokeColorAdapter adapter = strokes(app, "Round");
        // Swatch 3 with a Round shape stores its colour, turns the stroke flag on and records
        // index 3.
        new OptionClickListener(adapter, 3, 1).onClick(null);
        assertEquals(-15494146, prefs.getInt("pref_icon_stroke_color", 0));
        assertTrue(prefs.getBoolean("pref_icon_stroke", false));
        assertEquals(3, prefs.getInt("pref_icon_stroke_index", -1));
        // Swatch 0 turns the stroke off and stores colour 0.
        new OptionClickListener(adapter, 0, 1).onClick(null);
        assertFalse(prefs.getBoolean("pref_icon_stroke", true));
        assertEquals(0, prefs.getInt("pref_icon_stroke_color", 1));
    }

    @Test
    public void otherPackageOrderPutsAutoFitSecond() {
        // Reports a different package name, so the listener uses that package's swatch order,
        // where position 1 is the auto-fit option.
        ContextWrapper other = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.newdroid.launcher";
            }
        };
        StrokeColorAdapter adapter = strokes(other, "Round");
        new OptionClickListener(adapter, 1, 1).onClick(null);
        // The auto-fit choice shows up on the settings' stroke option.
        assertTrue(((IconStrokeSettings) adapter.settings).strokeOption.autoFitColor);
    }

    @Test
    public void customSwatchAppliesOnlyTheColourPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Position 7 opens a colour palette dialog instead of saving, so no index is written until
        // a colour is picked.
        new OptionClickListener(strokes(activity, "Round"), 7, 1).onClick(null);
        assertFalse(prefs.contains("pref_icon_stroke_index"));
        // The palette's third swatch is red.
        ViewGroup palette = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        palette.getChildAt(2).performClick();
        // Idles the main looper so any work queued by the swatch click has run before preferences
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, prefs.getInt("pref_icon_stroke_index", -1));
        assertEquals(0xFFF44336, prefs.getInt("pref_icon_stroke_color", 0));
    }

    @Test
    public void tagChipTapSelectsThatChipOnly() {
        // A FlowLayout built in code still makes tapping one chip clear the others: after tapping
        // chip 0 and then chip 2, only chip 2 stays selected.
        FlowLayout tags = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 3; i++) {
            tags.addView(new TextView(RuntimeEnvironment.getApplication()));
        }
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        assertFalse(tags.getChildAt(0).isSelected());
        assertTrue(tags.getChildAt(2).isSelected());
    }

    @Test
    public void shortcutOpensSettingsInAppOrFallsBackToTheComponent() {
        Application app = RuntimeEnvironment.getApplication();
        // The first entry's intent action marks the launcher settings shortcut. The second entry
        // has no intent and carries a package/class string to fall back on.
        ShortcutInfo settings = new ShortcutInfo();
        settings.intent = new Intent("launcher_setting");
        ShortcutInfo empty = new ShortcutInfo();
        ShortcutListAdapter adapter = new ShortcutListAdapter(app, new ArrayList<>(Arrays.asList(
                new ShortcutEntry(settings, "com.model.x.launcher"), new ShortcutEntry(empty, "p.mail/p.mail.Main"))));
        new OptionClickListener(adapter, 0, 3).onClick(null);
        // The settings shortcut starts the in-app LauncherSetting activity.
        assertEquals(LauncherSetting.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        new OptionClickListener(adapter, 1, 3).onClick(null);
        Intent fallback = shadowOf(app).getNextStartedActivity();
        // The fallback splits the string at the slash: "p.mail/p.mail.Main" gives the package
        // p.mail and the class p.mail.Main.
        assertEquals("p.mail.Main", fallback.getComponent().getClassName());
        assertEquals("p.mail", fallback.getPackage());
        // Position 5 is past both entries, so nothing starts and no exception escapes.
        new OptionClickListener(adapter, 5, 3).onClick(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rowTapReachesTheItemListenerByPosition() {
        ItemClickAdapter rows = new ItemClickAdapter();
        // Clicking before any item listener is set must not fail.
        new OptionClickListener(rows, 2, 0).onClick(null);
        int[] told = {-1};
        // The listener receives the position the OptionClickListener was built with.
        rows.onItemClickListener = (parent, view, position, id) -> told[0] = position;
        new OptionClickListener(rows, 2, 0).onClick(null);
        assertEquals(2, told[0]);
    }
}
