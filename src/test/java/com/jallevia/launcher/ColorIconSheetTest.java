package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ColorIconSheetTest {
    /** Lets the sheet's background reload finish and its result reach the main thread. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Launcher startLauncher() {
        TestApps.installSevenApps();
        return TestApps.startLauncher();
    }

    private static ColorIconEditBottomDialogFragment showSheet(Launcher launcher) {
        launcher.mWorkspace.enterOverviewMode(false);
        TestApps.byText(launcher.mOverviewPanel, "Icon colours").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ColorIconEditBottomDialogFragment) launcher.mFragmentManager.fragments.get(ColorIconEditBottomDialogFragment.TAG);
    }

    /** Picks a colour option and returns the icon the colour cache draws, once the item shows it. */
    private static Bitmap pick(ColorIconEditBottomDialogFragment sheet, ShortcutInfo info, String option) throws InterruptedException {
        TestApps.byText(sheet.binding.getRoot(), option).performClick();
        Bitmap drawn = sheet.colorCache.getIcon(info.intent, UserHandleCompat.myUserHandle());
        settle(() -> info.mIcon == drawn);
        assertSame(drawn, info.mIcon);
        return drawn;
    }

    private static boolean grey(int color) {
        return Color.red(color) == Color.green(color) && Color.green(color) == Color.blue(color);
    }

    // Each option's colours become the colour cache's schemes: an icon is its shape in a foreground
    // colour on a background that contrasts with it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachColourOptionDrawsTheIconsInItsOwnColours() throws Exception {
        Launcher launcher = startLauncher();
        ColorIconEditBottomDialogFragment sheet = showSheet(launcher);
        ShortcutInfo info = (ShortcutInfo) TestApps.icons(launcher.mWorkspace.getChildAt(0)).get(0).getTag();
        Bitmap dark = pick(sheet, info, "Dark");
        assertTrue(Color.luminance(dark.getPixel(0, 0)) < 0.05f);
        Bitmap blackWhite = pick(sheet, info, "BlackWhite");
        assertTrue(grey(blackWhite.getPixel(0, 0)));
        assertTrue(grey(blackWhite.getPixel(blackWhite.getWidth() / 2, blackWhite.getHeight() / 2)));
        Bitmap colorIcon = pick(sheet, info, "ColorIcon");
        assertFalse(grey(colorIcon.getPixel(0, 0)));
    }

    @Test
    public void pickingAColourOrShapeRedrawsTheIconsAndClosingSavesTheColourTheme() throws Exception {
        Launcher launcher = startLauncher();
        ColorIconEditBottomDialogFragment sheet = showSheet(launcher);

        BubbleTextView icon = TestApps.icons(launcher.mWorkspace.getChildAt(0)).get(0);
        ShortcutInfo info = (ShortcutInfo) icon.getTag();
        Drawable before = info.icon;
        View colorIcon = TestApps.byText(sheet.binding.getRoot(), "ColorIcon");
        colorIcon.performClick();
        assertSame(sheet.colorCache, sheet.getSelectedCache());
        settle(() -> info.icon != before);
        assertNotSame(before, info.icon);

        TestApps.byText(sheet.binding.getRoot(), "Shape").performClick();
        Drawable colored = info.icon;
        TestApps.byText(sheet.binding.getRoot(), launcher.getString(com.model.x.launcher.R.string.icon_shape_squircle)).performClick();
        assertEquals("squircle", launcher.getSharedPreferences(unnamed.LauncherPrefs.getPrefName(launcher), 0)
                .getString("theme_icon_shape", null));
        settle(() -> info.icon != colored);
        assertNotSame(colored, info.icon);

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.model.x.launcher.wallpaper_adapter",
                unnamed.LauncherPrefs.getInstance(launcher).getPrefs(unnamed.LauncherPrefs.getPrefName(launcher))
                        .getString("pref_theme_package_name", null));
    }
}
