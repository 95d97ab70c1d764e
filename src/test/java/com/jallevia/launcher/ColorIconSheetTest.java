package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.x.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.StoreServer;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ThemePaths;
import unnamed.ThemeUtils;
import unnamed.WallpaperUtils;

@RunWith(RobolectricTestRunner.class)
public class ColorIconSheetTest {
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

    /** Picks a colour or shape option and returns the icon the colour cache draws, once the item shows it. */
    private static Bitmap pick(ColorIconEditBottomDialogFragment sheet, ShortcutInfo info, String option) throws InterruptedException {
        TestApps.byText(sheet.binding.getRoot(), option).performClick();
        Bitmap drawn = sheet.colorCache.getIcon(info.intent, UserHandleCompat.myUserHandle());
        StoreServer.await(() -> info.mIcon == drawn);
        assertSame(drawn, info.mIcon);
        return drawn;
    }

    /** The icon's pixel at (x, y), given as fractions of its size. */
    private static int at(Bitmap icon, float x, float y) {
        return icon.getPixel((int) (icon.getWidth() * x), (int) (icon.getHeight() * y));
    }

    /** The first page's first icon as the home screen shows it. */
    private static Bitmap shown(Launcher launcher) {
        return ((BitmapDrawable) TestApps.icons(launcher.mWorkspace.getChildAt(0)).get(0).getCompoundDrawables()[1]).getBitmap();
    }

    /**
     * In the sheet, picks Dark and, with squircle, the squircle shape, then closes it and waits until
     * the home icons are drawn again from the launcher's cache.
     */
    private static void chooseDark(Launcher launcher, boolean squircle) throws InterruptedException {
        ColorIconEditBottomDialogFragment sheet = showSheet(launcher);
        ShortcutInfo info = (ShortcutInfo) TestApps.icons(launcher.mWorkspace.getChildAt(0)).get(0).getTag();
        pick(sheet, info, "Dark");
        if (squircle) {
            TestApps.byText(sheet.binding.getRoot(), "Shape").performClick();
            pick(sheet, info, launcher.getString(R.string.icon_shape_squircle));
        }
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        IconCache cache = Launcher.getModel(launcher).mIconCache;
        StoreServer.await(() -> info.mIcon == cache.getIcon(info.intent, UserHandleCompat.myUserHandle()));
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
        assertTrue(Color.luminance(at(dark, 0.5f, 0.125f)) < 0.05f);
        Bitmap blackWhite = pick(sheet, info, "BlackWhite");
        assertTrue(grey(at(blackWhite, 0.5f, 0.125f)));
        assertTrue(grey(at(blackWhite, 0.5f, 0.5f)));
        Bitmap colorIcon = pick(sheet, info, "ColorIcon");
        assertFalse(grey(at(colorIcon, 0.5f, 0.125f)));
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
        StoreServer.await(() -> info.icon != before);
        assertNotSame(before, info.icon);

        TestApps.byText(sheet.binding.getRoot(), "Shape").performClick();
        Drawable colored = info.icon;
        TestApps.byText(sheet.binding.getRoot(), launcher.getString(R.string.icon_shape_squircle)).performClick();
        assertEquals("squircle;", ThemeUtils.getCurrentTheme(launcher).shape);
        StoreServer.await(() -> info.icon != colored);
        assertNotSame(colored, info.icon);

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.model.x.launcher.wallpaper_adapter", ThemeUtils.getCurrentTheme(launcher).packageName);
    }

    // A colour scheme picked in the sheet colours the home icons again after a restart, and in a newly
    // opened sheet, a shape picked first.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aColourSchemeColoursTheHomeIconsAfterARestart() throws Exception {
        chooseDark(startLauncher(), false);
        Launcher launcher = TestApps.startLauncher();
        int background = at(shown(launcher), 0.5f, 0.125f);
        assertTrue(Arrays.asList(0xff121212, 0xff1e1e1e, 0xff263238).contains(background));
        ColorIconEditBottomDialogFragment sheet = showSheet(launcher);
        TestApps.byText(sheet.binding.getRoot(), "Shape").performClick();
        ShortcutInfo info = (ShortcutInfo) TestApps.icons(launcher.mWorkspace.getChildAt(0)).get(0).getTag();
        assertEquals(background, at(pick(sheet, info, launcher.getString(R.string.icon_shape_squircle)), 0.5f, 0.125f));
    }

    // A shape picked in the sheet with a colour draws the home icons in it after a restart: a
    // squircle cuts the corner, less than the default circle.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShapeShapesTheHomeIconsAfterARestart() throws Exception {
        chooseDark(startLauncher(), true);
        Bitmap icon = shown(TestApps.startLauncher());
        assertEquals(0, Color.alpha(at(icon, 0.04f, 0.04f)));
        assertEquals(255, Color.alpha(at(icon, 0.1f, 0.1f)));
    }

    // Settings › Icon shape: switching shapes off shows the home icons unshaped on return.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShapeSwitchReshapesTheHomeIcons() throws Exception {
        Launcher launcher = startLauncher();
        assertEquals(0, Color.alpha(at(shown(launcher), 0.1f, 0.1f)));
        TestApps.byText(launcher.mWorkspace, "Launcher settings").performClick();
        IconShapeSettingActivity screen = (IconShapeSettingActivity) TestApps.openRow((LauncherSetting) TestApps.next(launcher), "pref_icon_shape");
        ((View) screen.binding.shapeSwitch.getParent()).performClick();
        TestApps.idle();
        assertEquals(255, Color.alpha(at(shown(launcher), 0.1f, 0.1f)));
    }

    // A theme applied from its page draws the home icons in its shape and their own colours, in place
    // of the sheet's, when the user comes back.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAppliedThemeShapesTheHomeIconsOnReturn() throws Exception {
        TestApps.installSevenApps();
        ActivityController<Launcher> controller = TestApps.launcherController();
        Launcher launcher = controller.get();
        chooseDark(launcher, true);
        launcher.mWorkspace.exitOverviewMode(-1, false);
        assertEquals(255, Color.alpha(at(shown(launcher), 0.1f, 0.1f)));
        assertTrue(Color.luminance(at(shown(launcher), 0.5f, 0.125f)) < 0.05f);

        StoreServer server = new StoreServer().put("/theme_config.json", "{\"themes\":[{\"theme_name\":\"A\",\"zip_url\":\"http://h/a.zip\"}]}");
        ThemeConfigService.configUrl = server.url("/theme_config.json");
        WallpaperUtils.feedUrl = server.url("/none");
        TestApps.byText(launcher.mWorkspace, "Themes").performClick();
        KKStoreTabHostActivity store = (KKStoreTabHostActivity) TestApps.next(launcher);
        TestApps.byText(store.getWindow().getDecorView(), "Themes").performClick();
        StoreServer.await(() -> store.themeTab.getBinding().recyclerView.getChildCount() > 0);
        server.stop();
        // The theme has been downloaded, so its page's button applies it.
        File zip = new File(ThemePaths.themeDir, "A.zip");
        zip.getParentFile().mkdirs();
        zip.createNewFile();
        store.themeTab.getBinding().recyclerView.getChildAt(0).performClick();
        ((ThemeDownloadActivity) TestApps.next(store)).downloadButton.performClick();
        zip.delete();
        controller.pause().resume();
        TestApps.idle();
        assertEquals(0, Color.alpha(at(shown(launcher), 0.1f, 0.1f)));
        assertFalse(Color.luminance(at(shown(launcher), 0.5f, 0.125f)) < 0.05f);
    }
}
