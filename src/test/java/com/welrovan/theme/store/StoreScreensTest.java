/*
 * Robolectric tests for the store's other screens: live wallpaper sorting, the theme tab, the
 * wallpaper detail screen's scrolling and header, the screens behind the more menu, wall photos,
 * theme download and apply, and deleting a kept wallpaper. Screens are reached as a user would, by
 * starting the launcher through TestApps and clicking, and each started activity is then built
 * with Robolectric from the captured intent. The store reads stored JSON files in its files
 * directory whenever the static download URLs point at a port nothing answers on. Several tests
 * save those static URLs and put them back in finally blocks, since they outlast a single test.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.TestApps;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.x.launcher.R;
import com.tortadex.wallpaper.WallpaperItem;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.ContextDbHolder;
import unnamed.FileUtils;
import unnamed.PreferenceUtils;
import unnamed.SavedWallpaperDbHelper;
import unnamed.ThemePaths;
import unnamed.ThemeUtils;
import unnamed.WallpaperUtils;

@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {
    /**
     * Depth-first search for the first ListView in a view tree, or null if there is none; it
     * reaches lists inside dialogs and activities whose list is not exposed as a field.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    // Settings › Live wallpapers: the sort picked in the dialog is kept; the list opens in it next time.
    @Test
    public void theSortChosenInTheDialogOrdersTheLiveWallpapers() throws Exception {
        // Distinct counts and times make both sorts unambiguous: by newest b(3), c(2), a(1); by
        // downloads a(9), b(5), c(1).
        StoreServer server = StoreServer.liveFeed("{\"wallpapers\":[{\"name\":\"b\",\"downloadCount\":5,\"updateTime\":3},"
                + "{\"name\":\"a\",\"downloadCount\":9,\"updateTime\":1},{\"name\":\"c\",\"downloadCount\":1,\"updateTime\":2}]}");
        try {
            LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
            LiveWallpaperActivity activity = (LiveWallpaperActivity) TestApps.openRow(settings, "pref_live_wallpapers");
            // The live feed loads asynchronously, so the test waits for all three.
            StoreServer.await(() -> activity.wallpapers.size() == 3);
            // Newest first.
            assertEquals("b", ((WallpaperItem) activity.wallpapers.get(0)).name);
            activity.sortView.performClick();
            ListView choices = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Choice 0, newest first, starts out checked.
            assertTrue(((CheckedTextView) choices.getAdapter().getView(0, null, choices)).isChecked());
            // Choice 1 is most downloaded; picking it also closes the dialog.
            shadowOf(choices).performItemClick(1);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // Most downloaded first, and the dialog checks the saved choice.
            LiveWallpaperActivity again = (LiveWallpaperActivity) TestApps.openRow(settings, "pref_live_wallpapers");
            StoreServer.await(() -> again.wallpapers.size() == 3);
            assertEquals("a", ((WallpaperItem) again.wallpapers.get(0)).name);
            // c, with one download, comes last.
            assertEquals("c", ((WallpaperItem) again.wallpapers.get(2)).name);
            again.sortView.performClick();
            choices = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(((CheckedTextView) choices.getAdapter().getView(1, null, choices)).isChecked());
        } finally {
            // Stops the server even when an assertion fails, so it cannot outlast the test.
            server.stop();
        }
    }

    @Test
    public void theThemeTabShowsTheStoredConfigAndPrimeThemesOpenPrime() throws Exception {
        StringBuilder json = new StringBuilder("{\"themes\":[");
        for (int i = 0; i < 25; i++) {
            json.append(i > 0 ? "," : "").append("{\"theme_name\":\"t").append(i).append("\",\"zip_url\":\"http://z/t")
                    .append(i).append(".zip\",\"prime_tag\":").append(i == 1 ? 1 : 0).append('}');
        }
        // The stored config the theme tab falls back to when its download fails.
        File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "store/theme_config.json");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        // Both statics are kept so the finally block can restore them for other tests.
        String url = ThemeConfigService.configUrl;
        String feed = WallpaperUtils.feedUrl;
        // No server: the download fails and the stored config stays.
        ThemeConfigService.configUrl = "http://127.0.0.1:1/theme_config.json";
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        try {
            KKStoreTabHostActivity activity = TestApps.openStore(TestApps.startLauncher());
            // byText finds the tab by its label, not by its position.
            TestApps.byText(activity.getWindow().getDecorView(), "Themes").performClick();
            ThemeFeedView tab = activity.themeTab;
            assertEquals(View.VISIBLE, tab.getVisibility());
            assertEquals(View.GONE, activity.wallpaperTab.getVisibility());
            RecyclerView list = tab.getBinding().recyclerView;
            StoreServer.await(() -> list.getChildCount() > 0);
            // At most twenty themes are dealt.
            assertEquals(20, list.getChildCount());
            assertEquals("t0", ((TextView) list.getChildAt(0).findViewById(R.id.theme_name)).getText().toString());
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.prime_icon).getVisibility());

            list.getChildAt(0).performClick();
            Intent free = shadowOf(activity).getNextStartedActivity();
            assertEquals(ThemeDownloadActivity.class.getName(), free.getComponent().getClassName());
            // The theme's zip_url is handed to the download page as the theme_url extra.
            assertEquals("http://z/t0.zip", free.getStringExtra("theme_url"));
            list.getChildAt(1).performClick();
            assertEquals(PrimeActivityShow.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // The floating button hides once the list has scrolled.
            list.scrollBy(0, 50);
            assertEquals(View.GONE, tab.getFloatingButton().getVisibility());
            list.scrollBy(0, -50);
            assertEquals(View.VISIBLE, tab.getFloatingButton().getVisibility());

            // The end of the list loads more: the stored config is read again.
            Files.write(config.toPath(), "{\"themes\":[{\"theme_name\":\"new\"}]}".getBytes(StandardCharsets.UTF_8));
            list.scrollBy(0, 100000);
            StoreServer.await(() -> list.getChildCount() == 1);
            // A free theme without a zip_url: Download queues nothing.
            list.getChildAt(0).performClick();
            ThemeDownloadActivity page = (ThemeDownloadActivity) TestApps.next(activity);
            page.downloadButton.performClick();
            // A downloadId of -1 means no request reached the download manager.
            assertEquals(-1, page.downloadId);
        } finally {
            ThemeConfigService.configUrl = url;
            WallpaperUtils.feedUrl = feed;
        }
    }

    // Left and come back to, the store still loads its theme tab.
    @Test
    public void theThemeTabStillLoadsAfterTheStoreWasPausedAndResumed() throws Exception {
        File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "store/theme_config.json");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "{\"themes\":[{\"theme_name\":\"t0\"}]}".getBytes(StandardCharsets.UTF_8));
        String url = ThemeConfigService.configUrl;
        String feed = WallpaperUtils.feedUrl;
        ThemeConfigService.configUrl = "http://127.0.0.1:1/theme_config.json";
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        try {
            Launcher launcher = TestApps.startLauncher();
            // The hotseat's Themes entry starts the store; its intent is captured rather than run.
            TestApps.byText(launcher.mHotseat, "Themes").performClick();
            KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                    shadowOf(launcher).getNextStartedActivity()).setup().pause().resume().get();
            TestApps.byText(store.getWindow().getDecorView(), "Themes").performClick();
            // The single stored theme shows after the resume.
            StoreServer.await(() -> store.themeTab.getBinding().recyclerView.getChildCount() == 1);
        } finally {
            ThemeConfigService.configUrl = url;
            WallpaperUtils.feedUrl = feed;
        }
    }

    @Test
    public void theDetailListSnapsShutOrOpenWhenTheNestedScrollStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built directly with no attribute set, outside any layout inflation.
        WallpaperDetailScrollBehavior behavior = new WallpaperDetailScrollBehavior(activity, null);
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        RecyclerView child = new RecyclerView(activity);
        layout.addView(child);
        activity.setContentView(layout);
        // The grid is only the nested scroll target; 1 is the vertical orientation of
        // StaggeredGridLayoutManager.
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        ViewPager2 pager = new ViewPager2(activity);
        // The behavior reaches the pager through this reference to turn its swiping on and off.
        behavior.viewPagerRef = new WeakReference<>(pager);
        // The child's translationY runs from 0 when open to minus this distance when shut.
        int collapse = behavior.getCollapseDistance();

        // Dragged part way up, it slides shut.
        int[] consumed = new int[2];
        // Forty pixels up moves the child up 40 and reports all 40 as consumed, so the grid does
        // not scroll.
        behavior.onNestedPreScroll(layout, child, grid, 0, 40, consumed, 0);
        assertEquals(-40f, child.getTranslationY(), 0f);
        assertEquals(40, consumed[1]);
        behavior.onStopNestedScroll(layout, child, grid, 0);
        // Advances the main looper half a second so the settling animation finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(-collapse, child.getTranslationY(), 0f);

        // Touched while shut, the pager stops taking swipes; dragged part way down, it slides open.
        behavior.onInterceptTouchEvent(layout, child, MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        assertEquals(false, pager.isUserInputEnabled());
        // Forty pixels down from fully shut leaves the child at -collapse + 40.
        behavior.onNestedPreScroll(layout, child, grid, 0, -40, consumed, 0);
        assertEquals(-collapse + 40, child.getTranslationY(), 0f);
        behavior.onStopNestedScroll(layout, child, grid, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Released part way down, it settles fully open at 0.
        assertEquals(0f, child.getTranslationY(), 0f);

        // Dragged up further than it has left to go, it stops fully collapsed.
        behavior.onNestedPreScroll(layout, child, grid, 0, 40, consumed, 0);
        // From -40, moving up by collapse more would reach -40 - collapse; the child is held at
        // -collapse instead.
        behavior.onNestedPreScroll(layout, child, grid, 0, collapse, consumed, 0);
        assertEquals(-collapse, child.getTranslationY(), 0f);
    }

    /** The store opened from the launcher over a stored feed of these wallpapers, its more menu shown. */
    private static KKStoreTabHostActivity storeWithMoreMenu(String wallpapers) throws Exception {
        // The same stored feed path StoreFeedTest writes; its unreachable feed URL keeps this file
        // in use.
        File feed = new File(RuntimeEnvironment.getApplication().getFilesDir(), "store/wallpaper_list.json");
        feed.getParentFile().mkdirs();
        Files.write(feed.toPath(), ("{\"wallpapers\":[" + wallpapers + "]}").getBytes(StandardCharsets.UTF_8));
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        // The tab strip is the first child of the tab content's grandparent; its last button shows
        // the more menu.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) store.themeTab.getParent().getParent()).getChildAt(0);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        return store;
    }

    /** The detail screen of five wallpapers: Store › more › its first screen. */
    private static WallpaperDetailPagerActivity detail() throws Exception {
        StringBuilder wallpapers = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            wallpapers.append(i > 0 ? "," : "").append("{\"url\":\"http://w/").append(i).append(".jpg\"}");
        }
        KKStoreTabHostActivity store = storeWithMoreMenu(wallpapers.toString());
        // Menu item 0 opens the detail screen; only the started intent is captured here.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        return Robolectric.buildActivity(WallpaperDetailPagerActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    @Test
    public void headerThumbnailsShrinkWithTheirDistanceFromTheCentre() throws Exception {
        WallpaperDetailPagerActivity activity = detail();
        RecyclerView header = activity.getBinding().headerList;
        WallpaperDetailPagerActivity.HeaderAdapter thumbs = activity.getHeaderAdapter();
        assertEquals(5, header.getChildCount());
        // Side by side as the strip shows them, the third at the centre.
        int slot = thumbs.itemWidth + 2 * thumbs.itemSpacing;
        for (int i = 0; i < 5; i++) {
            View child = header.getChildAt(i);
            // Sets each child's left to centre - slot/2 + (i-2)*slot + spacing, so child 2 sits
            // centred; e.g. width 1000, itemWidth 100, spacing 10 gives slot 120 and child 2 at
            // 450..550.
            child.offsetLeftAndRight(header.getWidth() / 2 - slot / 2 + (i - 2) * slot + thumbs.itemSpacing - child.getLeft());
        }
        // A zero scroll runs the scroll callbacks, which rescale the thumbnails for their new
        // positions without moving them.
        header.scrollBy(0, 0);
        assertEquals(1f, header.getChildAt(2).getScaleX(), 0.001f);
        float near = header.getChildAt(3).getScaleX();
        float far = header.getChildAt(4).getScaleX();
        // Scale falls with distance from the centre but stays at or above 0.9425 two slots away.
        assertTrue(near < 1f && far < near && far >= 0.9425f);
        // Thumbnails scale about their bottom edge.
        assertEquals(thumbs.itemHeight, header.getChildAt(3).getPivotY(), 0f);
    }

    // Dragged up at its top, the detail list slides up over the wallpapers; the preview pager follows
    // it and, as its content then scrolls, the head's divider widens to the head's width.
    @Test
    public void theDetailListSlidesUpWithThePagerAndTheHeadFollowing() throws Exception {
        WallpaperDetailPagerActivity activity = detail();
        // The detail list is the coordinator's second child, next to the content layout.
        CoordinatorLayout root = (CoordinatorLayout) activity.getBinding().contentLayout.getParent();
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // The finger moves from y 100 to 60, forty pixels up, and the list follows by -40.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 60, 0));
        assertEquals(-40f, list.getTranslationY(), 0f);
        // Makes the coordinator run its dependent behaviors so the pager follows the moved list.
        root.dispatchDependentViewsChanged();
        // The pager's top sits at the list's bottom.
        assertEquals(list.getY() + list.getHeight(), activity.getBinding().previewPager.getY(), 0f);
        View divider = activity.findViewById(R.id.divider_line);
        assertTrue(divider.getLayoutParams().width < root.getWidth());
        // Scrolling the list's content widens the divider to the full width.
        list.scrollBy(0, 1000);
        assertEquals(root.getWidth(), divider.getLayoutParams().width);
    }

    // The store's more menu opens its other screens: the wallpaper detail pages through the stored
    // feed, a category lists its wallpapers (a Prime one opens Prime), a picked image is kept and
    // set, the themes by tag show the installed themes and their filter, and the theme tabs list the
    // downloaded themes and icon packs.
    @Test
    @Config(shadows = WallpaperManagerShadow.class)
    public void theMoreMenuOpensTheStoresOtherScreens() throws Exception {
        // Both wallpapers are in category city; g is Prime.
        KKStoreTabHostActivity store = storeWithMoreMenu("{\"name\":\"a\",\"url\":\"http://w/a.jpg\",\"category\":\"city\"},"
                + "{\"name\":\"g\",\"url\":\"http://w/g.jpg\",\"category\":\"city\",\"prime_tag\":1}");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(0, 0);
        // Menu item 0's intent carries the feed's urls in order, a first.
        assertEquals("http://w/a.jpg", shadowOf(store).getNextStartedActivity().getStringArrayListExtra("wallpapers").get(0));

        // Item 4 opens the wallpaper categories.
        menu.getMenu().performIdentifierAction(4, 0);
        WallpaperTabActivity tab = Robolectric.buildActivity(WallpaperTabActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The first category view is city; it starts the category screen for a result.
        tab.categoryView.getChildAt(0).performClick();
        Activity city = Robolectric.buildActivity(WallpaperEachCategoryActivity.class,
                shadowOf(tab).getNextStartedActivityForResult().intent).setup().get();
        // Item 0 is a, so its url goes to the set screen.
        shadowOf(listIn(city.getWindow().getDecorView())).performItemClick(0);
        assertEquals("http://w/a.jpg", shadowOf(city).getNextStartedActivity().getStringExtra(WallpaperSetActivity.EXTRA_URL));
        // Unpaid, the category's Prime wallpaper opens the Prime screen.
        shadowOf(listIn(city.getWindow().getDecorView())).performItemClick(1);
        assertEquals(PrimeActivityShow.class.getName(), shadowOf(city).getNextStartedActivity().getComponent().getClassName());

        menu.getMenu().performIdentifierAction(2, 0);
        SimpleStoreActivity simple = Robolectric.buildActivity(SimpleStoreActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ((ViewGroup) simple.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(simple).getNextStartedActivityForResult();
        File image = new File(simple.getFilesDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 5 x 2 image written as PNG, to be returned as the picked file.
            Bitmap.createBitmap(5, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file's URI as if the picker had returned it.
        shadowOf(simple).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        WallpaperSetActivity set = Robolectric.buildActivity(WallpaperSetActivity.class, shadowOf(simple).getNextStartedActivityForResult().intent).setup().get();
        set.setButton.performClick();
        StoreServer.await(set::isFinishing);
        // Width 5 is the picked image's.
        assertEquals(5, WallpaperManagerShadow.bitmap.getWidth());

        ComponentName installed = new ComponentName("com.welrovan.theme.sea", "com.welrovan.theme.sea.Main");
        shadowOf(store.getPackageManager()).addActivityIfNotPresent(installed);
        // An installed activity answering com.welrovan.theme is what the themes-by-tag screen
        // lists.
        shadowOf(store.getPackageManager()).addIntentFilterForActivity(installed, new IntentFilter("com.welrovan.theme"));
        // Item 5 opens the themes by tag.
        menu.getMenu().performIdentifierAction(5, 0);
        NewThemeTabActivity tags = Robolectric.buildActivity(NewThemeTabActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The row shows the installed theme's package name.
        assertEquals("com.welrovan.theme.sea", ((TextView) ((RecyclerView) tags.contentView).getChildAt(0)).getText().toString());
        // The third child of the root opens the filter popup.
        tags.rootView.getChildAt(2).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // The theme tabs follow an installed theme: the downloaded themes and the icon packs list anew.
        menu.getMenu().performIdentifierAction(3, 0);
        ThemeTabActivity themes = Robolectric.buildActivity(ThemeTabActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The theme folder appears only after the screen is built, so only a reread can list it.
        new File(ThemePaths.themeDir, "blue").mkdirs();
        ComponentName pack = new ComponentName("com.pack", "com.pack.Main");
        shadowOf(store.getPackageManager()).addActivityIfNotPresent(pack);
        // An activity answering org.adw.launcher.THEMES counts as an icon pack.
        shadowOf(store.getPackageManager()).addIntentFilterForActivity(pack, new IntentFilter("org.adw.launcher.THEMES"));
        // This action makes the theme tabs read both lists again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("blue", themes.themeView.adapter.getItem(0).toString());
        // The second tab shows the icon packs.
        themes.tabViews[1].performClick();
        assertEquals(View.VISIBLE, themes.iconPackView.getVisibility());
        assertEquals("com.pack", themes.iconPackView.adapter.getItem(0));
    }

    @Test
    public void aRemovedWallPhotoLeavesTheListAndTheSavedPhotos() throws Exception {
        // Saved photo URIs are one newline-separated string; commit writes them before the store
        // opens.
        PreferenceUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString(WallpaperWallGuideActivity.PREF_PHOTOS, "file:///x.jpg\nfile:///y.jpg").commit();
        KKStoreTabHostActivity store = storeWithMoreMenu("");
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) TestApps.next(store);
        // The add tile, then the two saved photos.
        assertEquals(3, activity.photosView.getChildCount());
        // Child 1 is the first saved photo, x.jpg, right after the add tile.
        activity.photosView.getChildAt(1).findViewById(R.id.remove_button).performClick();
        assertEquals(2, activity.photosView.getChildCount());
        ArrayList<String> saved = WallpaperWallGuideActivity.loadPhotos(activity);
        // Reading the saved photos again shows the removal was written back, leaving only y.jpg.
        assertEquals(1, saved.size());
        assertEquals("file:///y.jpg", saved.get(0));
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAADElEQVR4nGNgIAoAAAAnAAHKRxGqAAAAAElFTkSuQmCC");

    // Store › Themes › a free theme downloads; My themes (more › Theme tabs) lists it and a tap applies it.
    @Test
    public void aDownloadedThemeIsListedInMyThemesAndATapAppliesIt() throws Exception {
        File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "store/theme_config.json");
        config.getParentFile().mkdirs();
        // One free theme with a zip_url, so Download queues a request.
        Files.write(config.toPath(), "{\"themes\":[{\"theme_name\":\"sea\",\"zip_url\":\"http://z/sea.zip\"}]}".getBytes(StandardCharsets.UTF_8));
        String url = ThemeConfigService.configUrl;
        ThemeConfigService.configUrl = "http://127.0.0.1:1/theme_config.json";
        // No theme downloaded before (the folder outlasts a test).
        FileUtils.deleteRecursive(ThemePaths.themeDir);
        try {
            KKStoreTabHostActivity store = storeWithMoreMenu("");
            TestApps.byText(store.getWindow().getDecorView(), "Themes").performClick();
            RecyclerView list = store.themeTab.getBinding().recyclerView;
            StoreServer.await(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            ThemeDownloadActivity page = (ThemeDownloadActivity) TestApps.next(store);
            page.downloadButton.performClick();
            // The system's download manager saves the zip where the page asks.
            DownloadManager downloads = page.getSystemService(DownloadManager.class);
            // Robolectric keeps the request the page queued; a one-byte file is written at its
            // destination so a downloaded zip exists there.
            File zip = new File(shadowOf(shadowOf(downloads).getRequest(page.downloadId)).getDestination().getPath());
            zip.getParentFile().mkdirs();
            Files.write(zip.toPath(), new byte[1]);

            // Item 3 of the store's more menu opens the theme tabs, whose first list shows
            // downloaded themes.
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(3, 0);
            ListView mine = listIn(((ThemeTabActivity) TestApps.next(store)).themeView);
            assertEquals("sea", mine.getAdapter().getItem(0).toString());
            shadowOf(mine).performItemClick(0);
            // The launcher saves it as the applied theme, as the theme page's Apply does.
            TestApps.idle();
            // The theme named sea is saved under the package com.welrovan.theme.sea.
            assertEquals("com.welrovan.theme.sea", ThemeUtils.load(store).packageName);
        } finally {
            ThemeConfigService.configUrl = url;
            FileUtils.deleteRecursive(ThemePaths.themeDir);
        }
    }

    // Store › a wallpaper › Set keeps it: My wallpapers lists it once; its delete takes its file, thumbnail and saved row.
    @Test
    @Config(shadows = WallpaperManagerShadow.class)
    public void aKeptWallpaperIsListedOnceAndItsDeleteTakesItsThumbnailAndRow() throws Exception {
        // The wallpaper's url points at this server, so the set screen can fetch a real image.
        StoreServer server = new StoreServer().put("/dunes.png", 200, PNG);
        try {
            KKStoreTabHostActivity store = storeWithMoreMenu("{\"name\":\"dunes\",\"url\":\"" + server.url("/dunes.png") + "\"}");
            RecyclerView cards = store.wallpaperTab.getBinding().recyclerView;
            StoreServer.await(() -> cards.getChildCount() == 1);
            // The single card opens the set screen, whose Set downloads and keeps the image.
            cards.getChildAt(0).performClick();
            WallpaperSetActivity set = (WallpaperSetActivity) TestApps.next(store);
            set.setButton.performClick();
            StoreServer.await(set::isFinishing);
            ViewGroup tabs = (ViewGroup) ((ViewGroup) store.localTab.getParent().getParent()).getChildAt(0);
            tabs.getChildAt(2).performClick();
            GridView grid = (GridView) store.localTab.getChildAt(0);
            // The built-in tile and the kept wallpaper.
            assertEquals(2, grid.getAdapter().getCount());
            grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getAdapter().getView(1, null, grid), 1, 1);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The kept wallpapers folder is empty.
            assertEquals(0, WallpaperSetActivity.localDir(store).list().length);
            // The thumbnail is named after the kept file with _thumb.jpg added, in the files
            // directory.
            assertFalse(new File(store.getFilesDir(), "dunes.jpg_thumb.jpg").exists());
            // No saved-wallpaper rows remain in the database.
            assertTrue(new ContextDbHolder(store, new SavedWallpaperDbHelper(store)).loadSavedItems().isEmpty());
        } finally {
            server.stop();
        }
    }
}
