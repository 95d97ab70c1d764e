package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorIconSheetTest {
    /** Lets the sheet's background reload finish and its result reach the main thread. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickingAColourOrShapeRedrawsTheIconsAndClosingSavesTheColourTheme() throws Exception {
        TestApps.installSevenApps();
        Launcher launcher = TestApps.startLauncher();
        launcher.mWorkspace.enterOverviewMode(false);
        TestApps.byText(launcher.mOverviewPanel, "Icon colours").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorIconEditBottomDialogFragment sheet = (ColorIconEditBottomDialogFragment)
                launcher.mFragmentManager.findFragmentByTag(ColorIconEditBottomDialogFragment.TAG);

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
